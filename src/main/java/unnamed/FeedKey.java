/*
 * An empty public class with no members; it stores no data.
 */
package unnamed;

public class FeedKey {
}
