package unnamed

/** The path of an item to resolve. */
class ItemPath(val path: String)
