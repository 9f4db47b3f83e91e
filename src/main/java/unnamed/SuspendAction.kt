package unnamed

/** Work a view model launches. */
typealias SuspendAction = suspend () -> Unit
