/*
 * Accepts any number of inputs when constructed and keeps none of them.
 */
package unnamed;

public class ForwardingFactory {
    public ForwardingFactory(Object... inputs) {
    }
}
