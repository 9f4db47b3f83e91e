package unnamed

class ViewModelLazyProvider(val viewModelFactory: ViewModelFactory, bindingProvider: EmptyViewFactory) :
    BaseViewModelActivity<AuthorizationViewModel>(bindingProvider) {
    override fun createViewModel(): androidx.lifecycle.vQ93k3CahlxlQ0 {
        val factoryProducer = { viewModelFactory }
        val ownerProducer = { this }
        // The owner is resolved lazily, only once the view model is first requested
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Store and extras are read through the lazy owner, this activity. NONE mode does no
        // locking, so first access must stay on one thread.
        return mNSMUp1jGFQtW7AO7xS6B1rgvw3.ry6rsjSMYfzHU0fhp3UYQz9(
            this,
            AuthorizationViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            factoryProducer
        )
    }
}
