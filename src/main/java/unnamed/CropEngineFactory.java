/*
 * Exposes one shared instance, created when the nested Holder class first loads.
 */
package unnamed;

public class CropEngineFactory {
    public static final class Holder {
        public static final CropEngineFactory INSTANCE = new CropEngineFactory();
    }
}
