package unnamed;

/**
 * Makes a provider that keeps the first value of the factory it is given.
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> CachingProvider<T> cached(Object factory) {
        return CachingProvider.wrap(factory);
    }
}
