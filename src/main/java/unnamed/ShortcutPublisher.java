/*
 * Declares no members; an instance has only the behaviour inherited from Object.
 */
package unnamed;

public class ShortcutPublisher {
}
