package unnamed

/** The older kotlin-reflect's name of the check state. */
typealias ClassicTypeCheckerContext = ClassicTypeCheckerState
