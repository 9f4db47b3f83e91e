package unnamed

/** A chat list item: its kind ([errorId], the item's view type) and the [entry] it shows. */
open class BoundedEntryCollection(val errorId: Int, val entry: Any?)
