/*
 * Declares an empty class with no state; instances are built through Java's default constructor.
 */
package unnamed;

public class HandlerFactory {
}
