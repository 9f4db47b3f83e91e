/*
 * InstanceHolder.INSTANCE is a shared factory, built when InstanceHolder is first initialized.
 */
package unnamed;

public class NotificationSettingsFactory {
    public static final class InstanceHolder {
        public static final NotificationSettingsFactory INSTANCE = new NotificationSettingsFactory();
    }
}
