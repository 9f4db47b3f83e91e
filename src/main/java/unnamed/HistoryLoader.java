/*
 * Declares an empty class, built only through Java's implicit no-argument constructor.
 */
package unnamed;

public class HistoryLoader {
}
