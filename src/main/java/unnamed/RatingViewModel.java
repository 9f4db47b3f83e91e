/*
 * Has no fields or methods, and an instance keeps no state.
 */
package unnamed;

public class RatingViewModel {
}
