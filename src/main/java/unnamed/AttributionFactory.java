/*
 * The constructor takes any number of inputs and keeps none of them.
 */
package unnamed;

public class AttributionFactory {
    public AttributionFactory(Object... inputs) {
    }
}
