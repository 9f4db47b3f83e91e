/*
 * An empty class with no fields, methods or state.
 */
package unnamed;

public class TutorialViewModel {
}
