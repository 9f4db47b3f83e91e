package unnamed;

/**
 * Gives a value of a Firebase component when asked.
 */
public interface ValueSupplier {
    Object get();
}
