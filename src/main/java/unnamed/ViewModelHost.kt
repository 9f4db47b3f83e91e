package unnamed

/** Hosts a screen's view model, made on first use by [viewModelLazy]. */
interface ViewModelHost<VM> {
    fun viewModelLazy(): Lazy<VM>

    fun viewModelState(): Lazy<VM> = viewModelLazy()
}
