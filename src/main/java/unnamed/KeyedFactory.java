/*
 * Takes any number of inputs through its constructor but keeps none.
 */
package unnamed;

public class KeyedFactory {
    public KeyedFactory(Object... inputs) {
    }
}
