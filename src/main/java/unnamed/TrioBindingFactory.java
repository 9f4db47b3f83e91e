/*
 * Takes varargs inputs in its constructor and discards every one of them.
 */
package unnamed;

public class TrioBindingFactory {
    public TrioBindingFactory(Object... inputs) {
    }
}
