/*
 * The varargs constructor takes any inputs and stores none of them.
 */
package unnamed;

public class ScopeBoundFactory {
    public ScopeBoundFactory(Object... inputs) {
    }
}
