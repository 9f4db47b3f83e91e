/*
 * Holds one shared instance in a nested class, created when that class is first used.
 */
package unnamed;

public class CacheCleanerFactory {
    public static final class InstanceHolder {
        public static final CacheCleanerFactory INSTANCE = new CacheCleanerFactory();
    }
}
