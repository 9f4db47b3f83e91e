package unnamed;

/**
 * The request managers below one screen's in the screen tree.
 */
public interface RequestManagers {
}
