package unnamed

/** Failures of indexed iteration. */
object Ha6xeuqmLnKVUHN8IUnIy {
    /** Thrown when an index counter passed Int.MAX_VALUE. */
    fun b1E0585P3bMi4q19s(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
