/*
 * Takes any number of inputs at construction and stores none of them.
 */
package unnamed;

public class SixfoldFactory {
    public SixfoldFactory(Object... inputs) {
    }
}
