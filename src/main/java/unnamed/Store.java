package unnamed;

/**
 * The data a DataStore update step keeps across its suspension; only passed on.
 */
public interface Store {
}
