package unnamed

/** Holds one entry. */
class EntryHolder(val entry: Any?)
