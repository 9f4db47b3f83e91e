/*
 * An empty class that extends only Object and declares no members.
 */
package unnamed;

public class ReviewViewModel {
}
