package unnamed

/**
 * Groups of values by key, the groups linked in order of use around [head]: the entry after the
 * head was used last, the one before it least recently.
 */
class GroupedLinkedMap<K, V> {
    val head: LinkedEntry<K, V> = LinkedEntry(null)

    val map: HashMap<K?, LinkedEntry<K, V>> = HashMap()

    /**
     * One key's values; a new entry is linked to itself.
     */
    class LinkedEntry<K, V>(val key: K?) {
        var values: MutableList<V>? = null

        var next: LinkedEntry<K, V> = this

        var prev: LinkedEntry<K, V> = this

        /**
         * Takes the value added last, or null when there is none.
         */
        fun removeLast(): V? {
            val list = values
            return if (list.isNullOrEmpty()) null else list.removeAt(list.size - 1)
        }
    }
}
