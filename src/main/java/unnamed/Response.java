/*
 * Declares a public class without members; creating one stores nothing.
 */
package unnamed;

public class Response {
}
