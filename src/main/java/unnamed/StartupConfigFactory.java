/*
 * InstanceHolder holds one shared instance, created when InstanceHolder first loads.
 */
package unnamed;

public class StartupConfigFactory {
    public static final class InstanceHolder {
        public static final StartupConfigFactory INSTANCE = new StartupConfigFactory();
    }
}
