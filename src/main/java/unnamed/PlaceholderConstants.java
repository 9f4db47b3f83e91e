/*
 * Empty final class with no fields, constants or methods at all.
 */
package unnamed;

public final class PlaceholderConstants {
}
