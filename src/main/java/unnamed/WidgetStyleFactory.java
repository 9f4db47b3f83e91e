/*
 * Holder.INSTANCE is a shared instance, created when Holder is first loaded.
 */
package unnamed;

public class WidgetStyleFactory {
    public static final class Holder {
        public static final WidgetStyleFactory INSTANCE = new WidgetStyleFactory();
    }
}
