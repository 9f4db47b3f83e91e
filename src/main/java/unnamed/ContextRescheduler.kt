package unnamed

/** Schedules again the upload of every transport context its [contextStore] holds as active. */
interface ContextRescheduler {
    val contextStore: Store
    val scheduler: Scheduler

    interface Store {
        fun loadActiveContexts(): Iterable<Any?>
    }

    interface Scheduler {
        fun schedule(context: Any?, attemptNumber: Int)
    }
}
