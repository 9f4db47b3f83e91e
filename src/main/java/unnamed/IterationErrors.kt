package unnamed

/** Failures of indexed iteration. */
object IterationErrors {
    /** Thrown when an index counter passed Int.MAX_VALUE. */
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
