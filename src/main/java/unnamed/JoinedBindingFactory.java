/*
 * Takes any number of inputs through its constructor but keeps none.
 */
package unnamed;

public class JoinedBindingFactory {
    public JoinedBindingFactory(Object... inputs) {
    }
}
