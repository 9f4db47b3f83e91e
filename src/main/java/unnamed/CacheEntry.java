/*
 * An empty public class that declares nothing.
 */
package unnamed;

public class CacheEntry {
}
