package unnamed;

import kotlin.Lazy;

/**
 * Behaves exactly like ViewModelStoreGetter: each invoke returns the owner's view model store,
 * resolved through the held Lazy.
 */
public final class ViewModelStoreProvider2 extends BaseLambda implements NoArgFunction {
    public final Lazy lazy;

    public ViewModelStoreProvider2(Lazy owner) {
        super(0);
        this.lazy = owner;
    }

    @Override
    public final Object invoke() {
        return BuilderUtilsKt.ownerViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
