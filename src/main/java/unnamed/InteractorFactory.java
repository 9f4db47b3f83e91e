/*
 * Declares no members and has only its default constructor.
 */
package unnamed;

public class InteractorFactory {
}
