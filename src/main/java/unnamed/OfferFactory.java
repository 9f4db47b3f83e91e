/*
 * Holder.INSTANCE is a shared OfferFactory, built when Holder is first initialized.
 */
package unnamed;

public class OfferFactory {
    public static final class Holder {
        public static final OfferFactory INSTANCE = new OfferFactory();
    }
}
