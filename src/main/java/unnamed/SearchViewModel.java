/*
 * An empty public class; it carries no state and no behaviour.
 */
package unnamed;

public class SearchViewModel {
}
