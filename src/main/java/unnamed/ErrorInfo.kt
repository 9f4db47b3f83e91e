package unnamed

/**
 * Two values carried together.
 */
data class ErrorInfo<A, B>(
    val first: A,
    val second: B
)
