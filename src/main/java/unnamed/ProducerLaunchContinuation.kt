/*
 * Runs a producer block against a byte channel inside the given scope, first tying the channel to
 * the scope's Job when sendOnStart is set. On failure, the dispatcher decides whether the channel
 * is closed or the exception is rethrown.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Runs the producer [block] for the channel
 */
class ProducerLaunchContinuation(
    private val scope: CoroutineScope,
    private val channel: ByteChannel,
    private val block: suspend Any.() -> Unit,
    private val dispatcher: ContinuationInterceptor?,
    private val sendOnStart: Boolean
) {
    public suspend fun run() {
        if (sendOnStart) {
            // Requires the scope to carry a Job whenever sendOnStart is true; otherwise `!!`
            // throws NullPointerException.
            scope.coroutineContext[Job]!!.let { job ->
                channel.attachJob(job)
            }
        }
        // The block receives this scope as its receiver, which wraps both the outer scope and the
        // channel.
        val channelScope = ChannelCoroutineScope(scope, channel)
        try {
            block(channelScope)
        } catch (cause: Throwable) {
            // Only an unconfined or absent dispatcher closes the channel instead of rethrowing
            if (dispatcher != Dispatchers.Unconfined && dispatcher != null) {
                // With a real dispatcher the channel is left open here and the caller handles the
                // failure.
                throw cause
            }
            // The channel is closed with the failure as its cause and nothing is rethrown, so run
            // returns normally.
            channel.close(cause)
        }
    }
}
