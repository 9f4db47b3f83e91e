/*
 * Declares an empty class; instances carry no state and compare by identity.
 */
package unnamed;

public class HistoryKey {
}
