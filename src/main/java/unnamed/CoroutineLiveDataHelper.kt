package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Creates a [LiveData] that has values collected from this [Flow].
 *
 * For a [StateFlow] the current value is set on the returned [LiveData] right away.
 */
fun <T> Flow<T>.asLiveData(): LiveData<T> {
    // Collection stops 5000 ms after the last observer leaves, so a quick re-subscription keeps
    // the same collector running.
    return liveData<T>(context = EmptyCoroutineContext, timeoutInMs = 5000L) {
        this@asLiveData.collect { emit(it) }
    }.also { liveData ->
        if (this is StateFlow<T>) {
            // setValue is only allowed on the main thread; from other threads postValue delivers
            // the value later.
            if (MainThreadChecker.instance().isMainThread())
                (liveData as MutableLiveData<T>).value = value
            else
                (liveData as MutableLiveData<T>).postValue(value)
        }
    }
}

class CoroutineLiveDataHelper : ResponseCallback {
    companion object {
        @JvmField
        val EMPTY_CONTINUATIONS = emptyArray<Continuation<*>>()

        @JvmField
        var TAGS: Array<String>? = null

        /**
         * Launches a coroutine for both jobs and hands them to [DualFailureCallback] once it completes.
         */
        @JvmStatic
        fun CoroutineScope.launchAndAwaitBoth(first: Job, second: Job) {
            // Runs in GlobalScope, so the job is not cancelled with the receiver scope;
            // DualFailureCallback receives both jobs on completion.
            GlobalScope.launch(context = Dispatchers.Main) { this@launchAndAwaitBoth.awaitBoth(first, second) }
                .invokeOnCompletion(DualFailureCallback(first, second)::invoke)
        }
    }

    // Responses are ignored
    override fun onResponse(call: HttpCall, response: HttpResponse) {

    }

    override fun onFailure(call: HttpCall, e: java.io.IOException) {
    }
}
