/*
 * Declares no members; only the type itself carries meaning.
 */
package unnamed;

public class Slot {
}
