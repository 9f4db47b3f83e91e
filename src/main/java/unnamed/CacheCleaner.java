/*
 * An empty public class with no state and no behaviour.
 */
package unnamed;

public class CacheCleaner {
}
