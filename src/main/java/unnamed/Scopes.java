package unnamed;

/**
 * Makes a provider that keeps the first value of the factory it is given.
 */
public final class Scopes {
    private Scopes() {
    }

    public static <T> CachingProvider<T> provide(Object factory) {
        return CachingProvider.wrap(factory);
    }
}
