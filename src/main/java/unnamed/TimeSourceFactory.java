/*
 * Holds one shared instance, created when the InstanceHolder class is first used.
 */
package unnamed;

public class TimeSourceFactory {
    public static final class InstanceHolder {
        public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();
    }
}
