package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    /** The list's last item, or null when it is empty. */
    @JvmStatic
    fun <T> lastItem(items: List<T>): T? = items.lastOrNull()

    /** The ids of [ids] that are [id]. */
    @JvmStatic
    fun filterIds(ids: Collection<Long>, id: Long): List<Long> = ids.filter { it == id }
}
