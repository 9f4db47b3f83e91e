/*
 * Empty final class with no methods, fields or helpers at all.
 */
package unnamed;

public final class PlaceholderUtils {
}
