package unnamed

/**
 * A set being built (the stdlib's SetBuilder) over
 * its backing map builder [backing]; [Empty] is the shared empty one.
 */
class SetBuilder(@JvmField val backing: Backing = Backing()) {

    /** The backing map: its keys are the set's elements; read-only once built. */
    class Backing {
        private val map = LinkedHashMap<Any?, Boolean>()

        @JvmField
        var isReadOnly = false

        /** The number of entries. */
        val size: Int get() = map.size

        /** Throws while the map is read-only. */
        fun checkIsMutable() {
            if (isReadOnly) throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmField
        val Empty = SetBuilder(Backing().apply { isReadOnly = true })
    }
}
