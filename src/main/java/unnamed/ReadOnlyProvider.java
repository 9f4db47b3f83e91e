/*
 * InstanceHolder's INSTANCE is the one shared object, made when InstanceHolder is first
 * initialized.
 */
package unnamed;

public class ReadOnlyProvider {
    public static final class InstanceHolder {
        public static final ReadOnlyProvider INSTANCE = new ReadOnlyProvider();
    }
}
