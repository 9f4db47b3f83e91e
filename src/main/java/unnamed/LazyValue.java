package unnamed;

/**
 * A value made on first use and kept.
 */
public interface LazyValue<T> {
    T get();

    default T invoke() {
        return get();
    }
}
