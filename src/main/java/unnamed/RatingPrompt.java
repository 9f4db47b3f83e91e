/*
 * Declares no fields or methods, so it holds no state and defines no behavior.
 */
package unnamed;

public class RatingPrompt {
}
