/*
 * Declares an empty public class BetResponseStore with only Java's default constructor.
 */
package unnamed;

public class BetResponseStore {
}
