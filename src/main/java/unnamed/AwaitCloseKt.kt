/*
 * Suspends a producer until its channel closes, then runs the cleanup block. The block runs even
 * if the wait is cancelled.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/** Suspends until the channel is closed, then runs [block]. */
public suspend fun ProducerScope<*>.awaitClose(block: ChainValidator<Unit>) {
    // Throws IllegalStateException unless the current coroutine's Job is this producer scope
    // itself.
    check(coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // This runs whether the wait ended by close or by cancellation.
        block()
    }
}
