package unnamed

/** Hears a request's outcome once, then stops observing it. */
class ResultObserver(val result: CallResult) {
    fun onResult(outcome: kotlin.Result<Any?>) {
        result.removeObserver(this)
    }
}
