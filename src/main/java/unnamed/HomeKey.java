/*
 * Declares an empty class with no fields or methods beyond Java's defaults.
 */
package unnamed;

public class HomeKey {
}
