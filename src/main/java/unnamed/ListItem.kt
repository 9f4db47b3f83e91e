package unnamed

/** A list's item and its value. */
class ListItem(val value: Any?)
