/*
 * Declares a class whose constructor accepts any inputs and discards them all.
 */
package unnamed;

public class HostBindingFactory {
    public HostBindingFactory(Object... inputs) {
    }
}
