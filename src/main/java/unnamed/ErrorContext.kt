package unnamed

/** A log line's context that carries the error logged with it. */
interface ErrorContext : StyleContext {
    val error: Throwable?
}
