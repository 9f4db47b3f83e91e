/*
 * Offers a shared instance through Holder, which the JVM initializes lazily, once.
 */
package unnamed;

public class WidgetLayoutFactory {
    public static final class Holder {
        public static final WidgetLayoutFactory INSTANCE = new WidgetLayoutFactory();
    }
}
