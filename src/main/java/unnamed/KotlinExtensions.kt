package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * The caller always suspends here, so the exception is only thrown once the dispatched block
 * resumes it.
 */
suspend fun suspendAndThrow(e: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        // Resume with the exception from another dispatch so it is thrown after suspension
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() lets the resume go through the continuation's own dispatcher, not the
            // Default thread.
            continuation.intercepted().resumeWithException(e)
        })
        COROUTINE_SUSPENDED
    }
}
