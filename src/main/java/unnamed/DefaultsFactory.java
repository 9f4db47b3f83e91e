/*
 * Hands out a shared instance, built when InstanceHolder is first accessed.
 */
package unnamed;

public class DefaultsFactory {
    public static final class InstanceHolder {
        public static final DefaultsFactory INSTANCE = new DefaultsFactory();
    }
}
