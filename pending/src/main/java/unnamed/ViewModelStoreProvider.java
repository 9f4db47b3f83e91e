package unnamed;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    public final LazyReference lazy;

    public ViewModelStoreProvider(LazyReference lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reads the store on every invoke, not at construction.
        return ViewModelStores.viewModelStoreOf(lazy, "owner.viewModelStore");
    }
}
