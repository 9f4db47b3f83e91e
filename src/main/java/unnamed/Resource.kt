package unnamed

/** An upload's result as the repository posts it: status 0 while it runs, 1 with its [value], 2 with its [error]. */
data class Resource<T>(val status: Int = 0, val value: T? = null, val error: Throwable? = null)
