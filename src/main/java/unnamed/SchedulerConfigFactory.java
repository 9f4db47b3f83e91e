/*
 * InstanceHolder.INSTANCE is created on first use of the holder and is shared.
 */
package unnamed;

public class SchedulerConfigFactory {
    public static final class InstanceHolder {
        public static final SchedulerConfigFactory INSTANCE = new SchedulerConfigFactory();
    }
}
