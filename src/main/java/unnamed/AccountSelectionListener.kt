package unnamed

/** Told of the account the user selected. */
typealias AccountSelectionListener = AccountSelectionCallbacks
