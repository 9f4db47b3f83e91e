/*
 * Hands out a shared instance, built when its Holder is first accessed.
 */
package unnamed;

public class DebugPluginFactory {
    public static final class Holder {
        public static final DebugPluginFactory INSTANCE = new DebugPluginFactory();
    }
}
