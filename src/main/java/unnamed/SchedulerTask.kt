package unnamed

/** Runs a request on the chat's background executor and posts its outcome to [result]. */
class SchedulerTask(supplier: () -> Any?, val handler: ErrorHandler, schedulers: Schedulers) {
    val result = CallResult()

    init {
        schedulers.io("network").execute { result.post(runCatching { supplier() }) }
    }
}
