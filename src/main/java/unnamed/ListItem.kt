package unnamed

/** A list's item and its value (a chat list row's entry). */
class ListItem<T>(val value: T) {
    fun entry(): T = value

    fun getContent(): T = value
}
