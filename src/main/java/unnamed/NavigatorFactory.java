/*
 * Holder.INSTANCE is a shared NavigatorFactory, built when Holder is first initialized.
 */
package unnamed;

public class NavigatorFactory {
    public static final class Holder {
        public static final NavigatorFactory INSTANCE = new NavigatorFactory();
    }
}
