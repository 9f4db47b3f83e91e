/*
 * Accepts any number of constructor inputs and holds on to none.
 */
package unnamed;

public class SimpleBindingFactory {
    public SimpleBindingFactory(Object... inputs) {
    }
}
