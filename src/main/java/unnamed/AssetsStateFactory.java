/*
 * INSTANCE is created when InstanceHolder is first loaded, then shared by every caller.
 */
package unnamed;

public class AssetsStateFactory {
    public static final class InstanceHolder {
        public static final AssetsStateFactory INSTANCE = new AssetsStateFactory();
    }
}
