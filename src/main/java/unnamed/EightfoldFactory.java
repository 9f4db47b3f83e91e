/*
 * Its one constructor accepts any number of inputs and stores nothing.
 */
package unnamed;

public class EightfoldFactory {
    public EightfoldFactory(Object... inputs) {
    }
}
