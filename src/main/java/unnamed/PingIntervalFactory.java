/*
 * Gives one shared instance through a nested holder, created when that holder first loads.
 */
package unnamed;

public class PingIntervalFactory {
    public static final class InstanceHolder {
        public static final PingIntervalFactory INSTANCE = new PingIntervalFactory();
    }
}
