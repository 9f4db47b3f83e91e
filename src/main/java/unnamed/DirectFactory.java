/*
 * Its one constructor accepts any number of inputs and keeps none.
 */
package unnamed;

public class DirectFactory {
    public DirectFactory(Object... inputs) {
    }
}
