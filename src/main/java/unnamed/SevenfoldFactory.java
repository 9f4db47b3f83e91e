/*
 * Constructed from any number of inputs; the constructor keeps none of them.
 */
package unnamed;

public class SevenfoldFactory {
    public SevenfoldFactory(Object... inputs) {
    }
}
