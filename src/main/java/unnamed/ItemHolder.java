package unnamed;

/**
 * The holder of an item view an ItemRenderer fills.
 */
public interface ItemHolder {
}
