/*
 * Offers a shared instance, created when the nested Holder class is first initialized.
 */
package unnamed;

public class WelcomeModelFactory {
    public static final class Holder {
        public static final WelcomeModelFactory INSTANCE = new WelcomeModelFactory();
    }
}
