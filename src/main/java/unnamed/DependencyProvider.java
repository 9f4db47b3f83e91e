package unnamed;

/**
 * Supplies a T on each call.
 */
public interface DependencyProvider<T> {
    T get();
}
