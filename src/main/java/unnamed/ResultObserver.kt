package unnamed

/** Observes a request's outcome: heard once and handed to [listener] if it has one. */
class ResultObserver {
    private val result: CallResult?
    private val listener: ((kotlin.Result<Any?>) -> Unit)?

    constructor(result: CallResult, listener: ((kotlin.Result<Any?>) -> Unit)? = null) {
        this.result = result
        this.listener = listener
    }

    fun onResult(outcome: kotlin.Result<Any?>) {
        result?.removeObserver(this)
        listener?.invoke(outcome)
    }
}
