/*
 * A class with no members and no state of its own.
 */
package unnamed;

public class Reconnector {
}
