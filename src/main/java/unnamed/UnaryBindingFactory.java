/*
 * A class built from any number of inputs; it keeps none.
 */
package unnamed;

public class UnaryBindingFactory {
    public UnaryBindingFactory(Object... inputs) {
    }
}
