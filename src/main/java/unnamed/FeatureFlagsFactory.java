/*
 * Keeps one shared instance, created when InstanceHolder is first accessed.
 */
package unnamed;

public class FeatureFlagsFactory {
    public static final class InstanceHolder {
        public static final FeatureFlagsFactory INSTANCE = new FeatureFlagsFactory();
    }
}
