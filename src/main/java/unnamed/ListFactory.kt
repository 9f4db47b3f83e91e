package unnamed

/** Makes the empty collections its implementers start from. */
interface ListFactory {
    fun newEmptySet(): Any = LinkedHashSet<Any>()

    fun newList(): MutableList<Any> = ArrayList()

    companion object {
        fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
    }
}
