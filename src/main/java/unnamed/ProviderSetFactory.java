package unnamed;

public class ProviderSetFactory<T> {
    public ProviderSetFactory(Object... inputs) {
    }
}
