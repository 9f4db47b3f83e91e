/*
 * A nested holder class creates one shared instance when it is first loaded.
 */
package unnamed;

public class TimeoutFactory {
    public static final class InstanceHolder {
        public static final TimeoutFactory INSTANCE = new TimeoutFactory();
    }
}
