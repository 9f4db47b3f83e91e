/*
 * Takes any arguments at construction and stores none; it declares only a zero capacity constant.
 */
package unnamed;

public class ProviderSetFactory<T> {
    public static final int DEFAULT_CAPACITY = 0;

    public ProviderSetFactory(Object... inputs) {
    }
}
