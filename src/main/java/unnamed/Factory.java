package unnamed;

/**
 * Supplies a T on each call.
 */
public interface Factory<T> {
    T get();
}
