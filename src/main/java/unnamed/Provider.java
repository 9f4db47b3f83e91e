/*
 * Combines ComponentProvider and InstanceProvider and declares get(), which returns a T.
 */
package unnamed;

public interface Provider<T> extends ComponentProvider<T>, InstanceProvider<T> {
    T get();
}
