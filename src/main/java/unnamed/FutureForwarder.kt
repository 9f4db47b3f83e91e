package unnamed

/** Computes a future's value once its source is done, unless the source was cancelled. */
class FutureForwarder(val sourceFuture: PendingFuture, val task: Task) {
    fun interface Task {
        fun compute(): Any?
    }
}
