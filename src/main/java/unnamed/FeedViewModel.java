/*
 * An empty public class; it declares neither state nor any methods.
 */
package unnamed;

public class FeedViewModel {
}
