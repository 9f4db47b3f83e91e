package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasProvider extends LambdaBase implements NoArgFunction {
    public final LazyValue lazy;

    public CreationExtrasProvider(LazyValue lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner owner = ViewModelLazyHelper.lookupViewModel(this.lazy);
        // Falls back to the empty extras when the owner has no default factory or returns null, so
        // invoke never returns null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelCreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? ViewModelCreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
