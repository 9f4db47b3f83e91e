package unnamed;

public final class ViewModelStoreProvider2 extends BaseLambda implements NoArgFunction {
    public final OwnerSource lazy;

    public ViewModelStoreProvider2(OwnerSource owner) {
        super(0);
        this.lazy = owner;
    }

    /**
     * The owner is read at each call, so the store always comes from the owner's current state.
     */
    @Override
    public final Object invoke() {
        return BuilderUtilsKt.viewModelStoreOf(this.lazy, "owner.viewModelStore");
    }
}
