@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Delays coroutine for at least the given time without blocking a thread and resumes it after a specified time.
 * Throws [CancellationException] if the [Job] of the current coroutine is cancelled or completed
 * while this suspending function is waiting.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed when this
 * suspending function is suspended, this function immediately resumes with [CancellationException].
 *
 * @param timeMillis time in milliseconds.
 */
public suspend fun delay(timeMillis: Long) {
    // No suspension happens here, so cancellation is not checked either.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // Long.MAX_VALUE means waiting until cancelled, so no resumption is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            // The context's Delay resumes the continuation; cancellation still resumes it early
            // with CancellationException.
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Delays coroutine for at least the given [duration], rounded up to whole milliseconds.
 */
public suspend fun delay(duration: Duration) {
    // For example, 500 microseconds becomes 1 ms, and zero or negative becomes 0, returning at
    // once.
    delay(duration.toDelayMillis())
}

// Positive durations become at least one millisecond, everything else zero
internal fun Duration.toDelayMillis(): Long =
    if (this > Duration.ZERO) inWholeMilliseconds.coerceAtLeast(1L) else 0L

/**
 * Uses the interceptor when it implements Delay, otherwise DefaultDelay.
 */
internal val CoroutineContext.delay: Delay get() = get(ContinuationInterceptor) as? Delay ?: DefaultDelay
