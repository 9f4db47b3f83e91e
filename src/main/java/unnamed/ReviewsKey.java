/*
 * Declares no members; its instances compare only by identity.
 */
package unnamed;

public class ReviewsKey {
}
