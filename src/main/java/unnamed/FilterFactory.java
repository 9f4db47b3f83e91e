/*
 * Keeps one shared instance, created the first time Holder is used.
 */
package unnamed;

public class FilterFactory {
    public static final class Holder {
        public static final FilterFactory INSTANCE = new FilterFactory();
    }
}
