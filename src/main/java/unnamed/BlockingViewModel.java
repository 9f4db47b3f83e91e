/*
 * An empty public class with no state and no members of its own.
 */
package unnamed;

public class BlockingViewModel {
}
