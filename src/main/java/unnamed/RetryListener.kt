package unnamed

/** The retry button of an error dialog. */
interface RetryListener {
    fun onRetry()
}
