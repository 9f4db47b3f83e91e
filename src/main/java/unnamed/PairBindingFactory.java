/*
 * Its constructor accepts any number of inputs of any type and keeps none.
 */
package unnamed;

public class PairBindingFactory {
    public PairBindingFactory(Object... inputs) {
    }
}
