/*
 * Its constructor accepts any number of inputs and keeps none of them.
 */
package unnamed;

public class InjectorFactory {
    public InjectorFactory(Object... inputs) {
    }
}
