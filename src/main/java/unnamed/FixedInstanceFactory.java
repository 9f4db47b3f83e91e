package unnamed;

/**
 * Always gives the one instance it holds.
 */
public final class FixedInstanceFactory<T> implements Provider<T> {
    public final T instance;

    public FixedInstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
