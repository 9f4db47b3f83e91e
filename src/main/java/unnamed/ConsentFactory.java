/*
 * The constructor accepts any number of inputs and discards every one.
 */
package unnamed;

public class ConsentFactory {
    public ConsentFactory(Object... inputs) {
    }
}
