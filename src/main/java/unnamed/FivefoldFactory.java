/*
 * Accepts any number of constructor inputs and keeps none of them.
 */
package unnamed;

public class FivefoldFactory {
    public FivefoldFactory(Object... inputs) {
    }
}
