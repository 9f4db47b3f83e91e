package unnamed;

/**
 * The key an ItemSource finds an item by.
 */
public final class ItemKey {
}
