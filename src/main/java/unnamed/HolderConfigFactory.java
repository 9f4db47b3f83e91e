/*
 * Keeps one shared instance, created by the JVM when the nested holder class is first used.
 */
package unnamed;

public class HolderConfigFactory {
    public static final class InstanceHolder {
        public static final HolderConfigFactory INSTANCE = new HolderConfigFactory();
    }
}
