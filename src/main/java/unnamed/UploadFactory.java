/*
 * A class built from any number of inputs; it holds no state.
 */
package unnamed;

public class UploadFactory {
    public UploadFactory(Object... inputs) {
    }
}
