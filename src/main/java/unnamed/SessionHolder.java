/*
 * A public class with nothing in its body: no state, no methods.
 */
package unnamed;

public class SessionHolder {
}
