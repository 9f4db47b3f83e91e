/*
 * Declares a class whose varargs constructor takes any inputs and keeps none.
 */
package unnamed;

public class HostInstanceFactory {
    public HostInstanceFactory(Object... inputs) {
    }
}
