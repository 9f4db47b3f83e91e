/*
 * Declares an empty class with only the default constructor Java provides.
 */
package unnamed;

public class Heartbeat {
}
