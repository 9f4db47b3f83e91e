/*
 * An empty class kept as one shared instance in its holder's INSTANCE field.
 */
package unnamed;

public class LaunchTrackerFactory {
    public static final class InstanceHolder {
        public static final LaunchTrackerFactory INSTANCE = new LaunchTrackerFactory();
    }
}
