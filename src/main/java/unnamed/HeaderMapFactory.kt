package unnamed

object HeaderMapFactory {
    /** A mutable copy of [map]. */
    fun <K, V> bottomSheetDialogCreator(map: Map<K, V>): MutableMap<K, V> = map.toMutableMap()
}
