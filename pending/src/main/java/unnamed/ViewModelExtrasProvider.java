package unnamed;

public final class ViewModelExtrasProvider extends ArityLambda implements Function0 {

    public final Lazy viewModelLazy;

    public ViewModelExtrasProvider(Lazy lazy) {
        super(0);
        viewModelLazy = lazy;
    }

    /**
     * Never returns null: a missing factory owner or null extras yields Empty.INSTANCE.
     */
    @Override
    public final Object invoke() {
        StoreOwner storeOwner = FragmentViewModelLazyKt.resolveOwner(viewModelLazy);
        androidx.lifecycle.HasDefaultViewModelProviderFactory owner;
        // Owners without a default factory fall back to empty extras.
        if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            owner = null;
        }
        ViewModelCreationExtras creationExtras;
        if (owner != null) {
            creationExtras = owner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        if (creationExtras == null) {
            creationExtras = ViewModelCreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
