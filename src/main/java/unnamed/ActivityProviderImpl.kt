package unnamed

/** MainActivity's name for the holder of the activity shown now. */
typealias ActivityProviderImpl = ActivityHolder
