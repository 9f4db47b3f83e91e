/*
 * Declares a class whose constructor accepts any number of arguments and keeps none.
 */
package unnamed;

public class BindingFactories {
    public BindingFactories(Object... inputs) {
    }
}
