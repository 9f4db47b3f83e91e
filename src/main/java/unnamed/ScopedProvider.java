package unnamed;

/**
 * Makes a provider that keeps the first value of the factory it is given.
 */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static <T> CachingProvider<T> wrap(Object factory) {
        return CachingProvider.wrap(factory);
    }

    public static final class InstanceHolder {
        public static final ScopedProvider INSTANCE = new ScopedProvider();
    }
}
