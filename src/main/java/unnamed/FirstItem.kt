package unnamed

/** The list's first item; the list must not be empty. */
fun <T> List<T>.firstItem(): T = first()
