/*
 * An empty public class with no state and no behaviour of its own.
 */
package unnamed;

public class FilterViewModel {
}
