package unnamed

/** Adds or filters the parts of deserialized classes. */
interface ClassPartsProvider
