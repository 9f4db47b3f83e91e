/*
 * Zero-argument function. On each invoke, it asks BuilderUtilsKt.ownerViewModelStore for the view
 * model store of the owner held in the Lazy.
 */
package unnamed;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends BaseLambda implements NoArgFunction {
    public final Lazy lazy;

    public ViewModelStoreGetter(Lazy owner) {
        super(0);
        this.lazy = owner;
    }

    @Override
    public final Object invoke() {
        return BuilderUtilsKt.ownerViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
