/*
 * Its nested Holder keeps one shared instance, created when first read.
 */
package unnamed;

public class DispatcherFactory {
    public static final class Holder {
        public static final DispatcherFactory INSTANCE = new DispatcherFactory();
    }
}
