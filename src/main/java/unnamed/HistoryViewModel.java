/*
 * Declares an empty class with no state and only the default constructor.
 */
package unnamed;

public class HistoryViewModel {
}
