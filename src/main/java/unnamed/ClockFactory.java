/*
 * A single shared instance lives in Holder.INSTANCE, created when Holder is first initialized.
 */
package unnamed;

public class ClockFactory {
    public static final class Holder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }
}
