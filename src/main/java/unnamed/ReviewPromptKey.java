/*
 * Declares no members, so any two instances differ only by identity.
 */
package unnamed;

public class ReviewPromptKey {
}
