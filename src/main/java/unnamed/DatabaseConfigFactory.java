/*
 * Hands out a shared instance, built when InstanceHolder is first accessed.
 */
package unnamed;

public class DatabaseConfigFactory {
    public static final class InstanceHolder {
        public static final DatabaseConfigFactory INSTANCE = new DatabaseConfigFactory();
    }
}
