package unnamed

/** A box holding the views an image callback writes to (the callback casts it). */
class ViewsHolder(@JvmField var value: Any?)
