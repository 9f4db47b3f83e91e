package unnamed

/** The type of an outer declaration. */
interface OuterType
