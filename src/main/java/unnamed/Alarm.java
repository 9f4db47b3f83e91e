/*
 * Declares a class with no members and no state.
 */
package unnamed;

public class Alarm {
}
