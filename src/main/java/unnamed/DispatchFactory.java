/*
 * Its one constructor accepts any number of inputs and stores nothing.
 */
package unnamed;

public class DispatchFactory {
    public DispatchFactory(Object... inputs) {
    }
}
