/*
 * Holder.INSTANCE is created on Holder's first use and gives one shared instance.
 */
package unnamed;

public class SamplerFactory {
    public static final class Holder {
        public static final SamplerFactory INSTANCE = new SamplerFactory();
    }
}
