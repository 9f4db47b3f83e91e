package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

/** The first value [predicate] accepts within [timeout], or null. */
suspend fun <T> Flow<T>.firstOrNull(timeout: Duration, predicate: suspend (T) -> Boolean): T? =
    withTimeoutOrNull(timeout) { firstOrNull(predicate) }
