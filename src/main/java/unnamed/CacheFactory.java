/*
 * A class whose constructor takes any arguments and keeps none of them.
 */
package unnamed;

public class CacheFactory {
    public CacheFactory(Object... inputs) {
    }
}
