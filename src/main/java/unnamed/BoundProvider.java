package unnamed;

/**
 * A ProviderRef bound to one binding of the graph.
 */
public interface BoundProvider<T> extends ProviderRef<T> {
}
