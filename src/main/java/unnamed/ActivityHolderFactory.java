/*
 * Its one shared instance is created when InstanceHolder is first accessed.
 */
package unnamed;

public class ActivityHolderFactory {
    public static final class InstanceHolder {
        public static final ActivityHolderFactory INSTANCE = new ActivityHolderFactory();
    }
}
