package unnamed

/** The rows a list screen's callback is told of (ViewModelProviderImpl's `ViewCallback<Items>`). */
class Items
