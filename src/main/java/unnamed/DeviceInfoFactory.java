/*
 * Its nested InstanceHolder keeps one shared instance, created when first read.
 */
package unnamed;

public class DeviceInfoFactory {
    public static final class InstanceHolder {
        public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory();
    }
}
