/*
 * An empty class with no members; only its type is usable.
 */
package unnamed;

public class AboutKey {
}
