/*
 * Declares a public class with no fields or methods, so no state.
 */
package unnamed;

public class Request {
}
