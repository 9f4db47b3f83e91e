/*
 * Turns CoroutineChannelLike's callback-style receiveAll helper into a suspend call, and exposes a
 * pipeline step's context as call.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Reads everything the channel holds. */
suspend fun CoroutineChannelLike.receiveAll(): ReceivedPacket = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
    CoroutineChannelLike.ChannelHelpers.receiveAll(this, object : Continuation3<Any?> {
        // The helper runs in the suspended caller's own context.
        override val context: CoroutineContext get() = continuation.context

        // Passes the helper's value or failure straight to the caller.
        override fun resumeWith(result: kotlin.Result<Any?>) = continuation.resumeWith(result)
    })
} as ReceivedPacket

/** The call of a response pipeline's step. */
val io.ktor.util.pipeline.PipelineContext<*, *>.call: Any
    get() = context
