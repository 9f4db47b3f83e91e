/*
 * Gives one shared codec factory, created when the holder class is first used.
 */
package unnamed;

public class BackupCodecFactory {
    public static final class Holder {
        public static final BackupCodecFactory INSTANCE = new BackupCodecFactory();
    }
}
