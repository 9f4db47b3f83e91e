package unnamed

/** Told of a tapped row of a list of [T] (ViewModelProviderImpl). */
interface ViewCallback<T> : ListCallback
