package unnamed;

/**
 * A value asked of its factory on first use and kept.
 */
public final class MemoizedLazy<T> implements LazyValue<T> {
    public static final Object UNINITIALIZED = new Object();

    private final Factory<T> factory;
    private Object value = UNINITIALIZED;

    public MemoizedLazy(Factory<T> factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized T get() {
        if (value == UNINITIALIZED) {
            value = factory.get();
        }
        return (T) value;
    }
}
