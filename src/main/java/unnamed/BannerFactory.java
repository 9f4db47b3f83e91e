/*
 * Gives one shared banner factory, created the first time its holder loads.
 */
package unnamed;

public class BannerFactory {
    public static final class Holder {
        public static final BannerFactory INSTANCE = new BannerFactory();
    }
}
