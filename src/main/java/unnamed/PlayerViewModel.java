/*
 * Declares an empty public class that holds no state and no behaviour.
 */
package unnamed;

public class PlayerViewModel {
}
