/*
 * Keeps one shared instance in a nested Holder, created when Holder is first initialised.
 */
package unnamed;

public class EncoderFactory {
    public static final class Holder {
        public static final EncoderFactory INSTANCE = new EncoderFactory();
    }
}
