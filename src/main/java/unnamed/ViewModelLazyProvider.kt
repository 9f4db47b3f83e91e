/*
 * Activity that provides its AuthorizationViewModel through ViewModelLazy, using the injected
 * factory with its own view-model store and default creation extras.
 */
package unnamed

import androidx.lifecycle.ViewModelLazy

class ViewModelLazyProvider(val viewModelFactory: ViewModelFactory, bindingProvider: EmptyViewFactory) :
    BaseViewModelActivity<AuthorizationViewModel>(bindingProvider) {
    override fun viewModelLazy(): Lazy<AuthorizationViewModel> {
        val factoryProducer = { viewModelFactory }
        // Here this is the activity itself, so it acts as the view-model store owner.
        val ownerProducer = { this }
        // The owner is resolved lazily, only once the view model is first requested
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        return ViewModelLazy(
            AuthorizationViewModel::class,
            { owner.value.viewModelStore },
            factoryProducer,
            { owner.value.defaultViewModelCreationExtras }
        )
    }
}
