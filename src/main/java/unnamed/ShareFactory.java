/*
 * Holder's static INSTANCE gives one shared instance, created when Holder first loads.
 */
package unnamed;

public class ShareFactory {
    public static final class Holder {
        public static final ShareFactory INSTANCE = new ShareFactory();
    }
}
