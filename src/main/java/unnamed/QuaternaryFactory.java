/*
 * Its varargs constructor accepts anything, including no arguments, and retains nothing.
 */
package unnamed;

public class QuaternaryFactory {
    public QuaternaryFactory(Object... inputs) {
    }
}
