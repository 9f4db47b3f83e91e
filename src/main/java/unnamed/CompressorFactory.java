/*
 * One shared instance is held in Holder.INSTANCE, built when Holder initializes.
 */
package unnamed;

public class CompressorFactory {
    public static final class Holder {
        public static final CompressorFactory INSTANCE = new CompressorFactory();
    }
}
