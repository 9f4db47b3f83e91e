package unnamed

/** Prepares types for checking. */
interface TypeSupport
