package unnamed

/**
 * A set being built (the stdlib's SetBuilder; obfuscated names kept as the callers use them) over
 * its backing map builder [k9dU0didaRHhwmaBO]; [ry6rsjSMYfzHU0fhp3UYQz9] is the shared empty one.
 */
class A3ERndGYLEdQf9(@JvmField val k9dU0didaRHhwmaBO: Backing = Backing()) {

    /** The backing map: its keys are the set's elements; read-only once built. */
    class Backing {
        private val map = LinkedHashMap<Any?, Boolean>()

        @JvmField
        var W0GdTJIvixzhhS2f = false

        /** The number of entries. */
        val oaJrwwcgXzpCZi1KBAErJeu2cg5ra: Int get() = map.size

        /** Throws while the map is read-only. */
        fun dyMQ8owH71Dpoe0vKYtO6K() {
            if (W0GdTJIvixzhhS2f) throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmField
        val ry6rsjSMYfzHU0fhp3UYQz9 = A3ERndGYLEdQf9(Backing().apply { W0GdTJIvixzhhS2f = true })
    }
}
