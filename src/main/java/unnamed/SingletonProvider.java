package unnamed;

public final class SingletonProvider implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultIdentityProvider();
    }

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
