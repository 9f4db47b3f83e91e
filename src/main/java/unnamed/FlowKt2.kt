package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

suspend fun <T> Flow<T>.firstWithTimeoutOrNull(timeout: Duration, predicate: (T) -> Boolean): T? {
    return try {
        // Returns null on timeout, when the flow ends without a match, or when anything other than cancellation is thrown.
        withTimeoutOrNull(timeout) {
            this@firstWithTimeoutOrNull.firstOrNull { predicate(it) }
        }
    } catch (ignored : Throwable) {
        if (ignored is CancellationException) throw ignored
        ignored.printStackTrace()
        (null)
    }
}

suspend fun <T> Flow<T>.firstOrNull(): T? {
    return FlowWrapper(this).firstOrNull()
}
