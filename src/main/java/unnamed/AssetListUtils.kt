package unnamed

object AssetListUtils {
    /** Keeps, in place, only the items that pass [check]. */
    fun <T> checkAll(list: MutableList<T>, check: (T) -> Boolean) {
        list.retainAll(check)
    }
}
