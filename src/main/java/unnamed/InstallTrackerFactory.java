/*
 * Keeps one shared instance in a nested holder, created when the holder is first loaded.
 */
package unnamed;

public class InstallTrackerFactory {
    public static final class InstanceHolder {
        public static final InstallTrackerFactory INSTANCE = new InstallTrackerFactory();
    }
}
