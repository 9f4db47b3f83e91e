/*
 * Exposes a shared instance via Holder.INSTANCE, created on Holder's first access.
 */
package unnamed;

public class WorkSchedulerFactory {
    public static final class Holder {
        public static final WorkSchedulerFactory INSTANCE = new WorkSchedulerFactory();
    }
}
