/*
 * Accepts any arguments in its constructor and keeps no reference to them.
 */
package unnamed;

public class QuadBindingFactory {
    public QuadBindingFactory(Object... inputs) {
    }
}
