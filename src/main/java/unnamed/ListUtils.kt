package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()

    /** The ids of [ids] that are [id]. */
    @JvmStatic
    fun filterIds(ids: Collection<Long>, id: Long): List<Long> = ids.filter { it == id }
}
