/*
 * Accepts any number of constructor inputs and stores none of them.
 */
package unnamed;

public class ContextFactory {
    public ContextFactory(Object... inputs) {
    }
}
