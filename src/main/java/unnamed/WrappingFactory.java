/*
 * Its constructor takes any arguments, including none, and ignores them all.
 */
package unnamed;

public class WrappingFactory {
    public WrappingFactory(Object... inputs) {
    }
}
