package unnamed

/** The throwable's stack trace as text. */
val Throwable.stackTraceString: String
    get() = stackTraceToString()
