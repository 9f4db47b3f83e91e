/*
 * Declares an empty class; it stores nothing and defines no behaviour.
 */
package unnamed;

public class HistoryStore {
}
