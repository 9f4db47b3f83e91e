package unnamed;

/**
 * An item of an ItemSource.
 */
public final class Item {
}
