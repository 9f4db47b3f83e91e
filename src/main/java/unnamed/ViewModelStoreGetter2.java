/*
 * Zero-argument function that returns the owner's view model store through
 * BuilderUtilsKt.ownerViewModelStore, passing the held Lazy and the string "owner.viewModelStore".
 */
package unnamed;

import kotlin.Lazy;

public final class ViewModelStoreGetter2 extends BaseLambda implements NoArgFunction {
    public final Lazy lazy;

    public ViewModelStoreGetter2(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return BuilderUtilsKt.ownerViewModelStore(this.lazy, "owner.viewModelStore");
    }
}
