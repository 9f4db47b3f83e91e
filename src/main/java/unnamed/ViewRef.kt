package unnamed

/** A box holding the views an image target writes to. */
class ViewRef<T>(@JvmField var value: T)
