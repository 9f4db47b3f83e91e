package unnamed

/** Runs when a cancellable continuation is cancelled; [invoke] takes the cause. */
abstract class CancellationHandler {
    abstract fun onCancellation(cause: Throwable?)

    abstract fun invoke(cause: Any?): Any?
}
