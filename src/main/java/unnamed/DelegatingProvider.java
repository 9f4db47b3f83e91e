package unnamed;

/**
 * Stands for a provider set later: get() asks the target installed by setDelegate.
 */
public class DelegatingProvider<T> implements Provider<T> {
    private Object target;

    public static void setDelegate(DelegatingProvider delegate, Object target) {
        if (delegate.target != null) {
            throw new IllegalStateException();
        }
        delegate.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (target == null) {
            throw new IllegalStateException();
        }
        return target instanceof InstanceProvider ? ((InstanceProvider<T>) target).get() : (T) target;
    }
}
