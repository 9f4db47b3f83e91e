/*
 * A shared instance lives in Holder.INSTANCE, built on Holder's first use.
 */
package unnamed;

public class WidgetClockFactory {
    public static final class Holder {
        public static final WidgetClockFactory INSTANCE = new WidgetClockFactory();
    }
}
