/*
 * Supplies the CreationExtras used to build a view model, taken from the owner resolved through
 * the lazy.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class ViewModelExtrasProvider extends BaseLambda implements NoArgFunction {

    public final Lazy viewModelLazy;

    public ViewModelExtrasProvider(Lazy lazy) {
        super(0);
        viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is resolved on every invocation, not cached here.
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.resolveOwner(viewModelLazy);
        androidx.lifecycle.HasDefaultViewModelProviderFactory owner;
        // Owners without a default provider factory yield no extras, so the flow continues with
        // null.
        if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            owner = null;
        }
        CreationExtras creationExtras;
        if (owner != null) {
            creationExtras = owner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // This single check covers both a missing factory owner and an owner that returns null.
        // Either way it yields CreationExtras.Empty, so the result is never null.
        if (creationExtras == null) {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
