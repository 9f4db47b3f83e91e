package unnamed;

public final class SingletonProvider implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultIdentityProvider();
    }

    /** A provider keeping the first value of {@code factory}. */
    public static <T> CachingProvider<T> of(Object factory) {
        return CachingProvider.wrap(factory);
    }

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
