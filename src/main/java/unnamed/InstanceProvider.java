package unnamed;

/**
 * Gives an instance on each call.
 */
public interface InstanceProvider<T> {
    T get();
}
