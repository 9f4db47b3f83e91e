/*
 * Its single instance is made when InstanceHolder is first loaded.
 */
package unnamed;

public class ActivityStateProviderFactory {
    public static final class InstanceHolder {
        public static final ActivityStateProviderFactory INSTANCE = new ActivityStateProviderFactory();
    }
}
