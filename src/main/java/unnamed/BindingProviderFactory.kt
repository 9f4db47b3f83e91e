package unnamed

/** Makes the bindings of a list's items. */
interface BindingProviderFactory
