/*
 * Holds one shared instance, created when InstanceHolder is first accessed.
 */
package unnamed;

public class FallbackRequestConfigFactory {
    public static final class InstanceHolder {
        public static final FallbackRequestConfigFactory INSTANCE = new FallbackRequestConfigFactory();
    }
}
