/*
 * A constructor that takes any number of inputs and keeps none of them.
 */
package unnamed;

public class TripleFactory {
    public TripleFactory(Object... inputs) {
    }
}
