/*
 * Declares a public class with no members, so it carries no state.
 */
package unnamed;

public class ScreenQueue {
}
