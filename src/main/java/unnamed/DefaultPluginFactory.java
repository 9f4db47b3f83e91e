/*
 * Hands out a shared instance, built when its Holder is first accessed.
 */
package unnamed;

public class DefaultPluginFactory {
    public static final class Holder {
        public static final DefaultPluginFactory INSTANCE = new DefaultPluginFactory();
    }
}
