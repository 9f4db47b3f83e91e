/*
 * Its varargs constructor accepts any inputs and stores none of them.
 */
package unnamed;

public class TrackingFactory {
    public TrackingFactory(Object... inputs) {
    }
}
