package unnamed

object ListUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
