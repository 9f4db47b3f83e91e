package unnamed

/**
 * How long an operation may take: [timeoutNanos], 0 for no limit.
 */
open class Timeout {
    var timeoutNanos: Long = 0L
}
