/*
 * Hands out a shared instance, built when its Holder is first accessed.
 */
package unnamed;

public class DeepLinkFactory {
    public static final class Holder {
        public static final DeepLinkFactory INSTANCE = new DeepLinkFactory();
    }
}
