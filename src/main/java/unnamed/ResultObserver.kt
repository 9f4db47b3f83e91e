package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a result: a request's outcome, heard once and handed to [listener] if it has one; or a
 * repository's refreshed data, posted as the repository's result.
 */
class ResultObserver : Observer<Any?> {
    private val result: CallResult?
    private val listener: ((kotlin.Result<Any?>) -> Unit)?
    private val repository: Repository?

    constructor(result: CallResult, listener: ((kotlin.Result<Any?>) -> Unit)? = null) {
        this.result = result
        this.listener = listener
        repository = null
    }

    constructor(repository: Repository, source: LiveData<Any?>, scheduler: SchedulerProvider, flags: Int) {
        result = null
        listener = null
        this.repository = repository
    }

    fun onResult(outcome: kotlin.Result<Any?>) {
        result?.removeObserver(this)
        listener?.invoke(outcome)
    }

    override fun onChanged(value: Any?) {
        repository?.postResult(RequestResult(value))
    }
}
