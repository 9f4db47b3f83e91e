package unnamed;

/**
 * Gives the first value of the factory it wraps on every call: the factory's own get() when it is a
 * provider, else the factory object itself.
 */
public final class CachingProvider<T> implements Provider<T>, DependencyProvider<T>, Factory<T> {
    private final Object factory;
    private T value;
    private boolean made;

    private CachingProvider(Object factory) {
        this.factory = factory;
    }

    public static <T> CachingProvider<T> wrap(Object factory) {
        return new CachingProvider<>(factory);
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized T get() {
        if (!made) {
            value = factory instanceof InstanceProvider ? ((InstanceProvider<T>) factory).get() : (T) factory;
            made = true;
        }
        return value;
    }
}
