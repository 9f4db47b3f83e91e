/*
 * Keeps one shared instance, created when Holder is first loaded.
 */
package unnamed;

public class MapperFactory {
    public static final class Holder {
        public static final MapperFactory INSTANCE = new MapperFactory();
    }
}
