/*
 * Declares a class whose constructor takes any inputs as varargs and stores none.
 */
package unnamed;

public class HolderFactories {
    public HolderFactories(Object... inputs) {
    }
}
