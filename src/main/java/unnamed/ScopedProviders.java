package unnamed;

/**
 * Makes a provider that keeps the first value of the factory it is given (scoping for the
 * generated graphs' providers, ChatModule's among them).
 */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static <T> CachingProvider<T> cached(Object factory) {
        return CachingProvider.wrap(factory);
    }

    public static <T> InstanceProvider<T> self(InstanceProvider<T> provider) {
        return new InstanceProvider<T>() {
            private boolean made;
            private T value;

            @Override
            public synchronized T get() {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
