package unnamed

/** A future its owner sets or cancels. */
class SettableResultFuture : PendingFuture() {
    fun set(result: Any?) {
        if (value == null) value = result
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        if (value == null) value = Cancelled(mayInterruptIfRunning)
    }
}
