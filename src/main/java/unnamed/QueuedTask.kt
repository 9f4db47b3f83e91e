package unnamed

/**
 * A task of the HTTP client's task queue; [execute] gives the delay in nanoseconds until it runs
 * again, or -1 when it is done.
 */
abstract class QueuedTask(val name: String, val cancelable: Boolean) {
    abstract fun execute(): Long
}
