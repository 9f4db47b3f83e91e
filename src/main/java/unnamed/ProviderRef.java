package unnamed;

/**
 * Gives a T on each call.
 */
public interface ProviderRef<T> {
    T get();
}
