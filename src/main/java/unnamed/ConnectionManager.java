/*
 * Declares a public class with nothing in its body.
 */
package unnamed;

public class ConnectionManager {
}
