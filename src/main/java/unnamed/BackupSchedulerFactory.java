/*
 * Gives one shared scheduler factory, created on first access to its holder.
 */
package unnamed;

public class BackupSchedulerFactory {
    public static final class Holder {
        public static final BackupSchedulerFactory INSTANCE = new BackupSchedulerFactory();
    }
}
