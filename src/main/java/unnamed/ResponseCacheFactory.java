/*
 * InstanceHolder.INSTANCE is a shared instance, created once when InstanceHolder's class
 * initialization runs.
 */
package unnamed;

public class ResponseCacheFactory {
    public static final class InstanceHolder {
        public static final ResponseCacheFactory INSTANCE = new ResponseCacheFactory();
    }
}
