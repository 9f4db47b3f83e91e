package unnamed

/** One row of the chat's item list, holding its entry. */
class ListItem<T>(private val content: T) {
    fun entry(): T = content

    fun getContent(): T = content
}
