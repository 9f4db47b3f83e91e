/*
 * Declares a class whose constructor accepts any number of inputs and keeps none.
 */
package unnamed;

public class IndexedFactory {
    public IndexedFactory(Object... inputs) {
    }
}
