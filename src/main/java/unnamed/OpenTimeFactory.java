/*
 * InstanceHolder.INSTANCE is a shared OpenTimeFactory, built when InstanceHolder is first
 * initialized.
 */
package unnamed;

public class OpenTimeFactory {
    public static final class InstanceHolder {
        public static final OpenTimeFactory INSTANCE = new OpenTimeFactory();
    }
}
