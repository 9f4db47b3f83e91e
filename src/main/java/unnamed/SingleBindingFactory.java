/*
 * The varargs constructor takes any inputs and keeps no reference to them.
 */
package unnamed;

public class SingleBindingFactory {
    public SingleBindingFactory(Object... inputs) {
    }
}
