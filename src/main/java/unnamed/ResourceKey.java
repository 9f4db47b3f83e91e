/*
 * A public class with no fields or methods, so nothing is stored.
 */
package unnamed;

public class ResourceKey {
}
