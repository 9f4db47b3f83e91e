/*
 * Holds one shared instance, created when InstanceHolder is first initialized.
 */
package unnamed;

public class PrimaryRequestConfigFactory {
    public static final class InstanceHolder {
        public static final PrimaryRequestConfigFactory INSTANCE = new PrimaryRequestConfigFactory();
    }
}
