/*
 * A class with an empty body and only the implicit default constructor.
 */
package unnamed;

public class Ack {
}
