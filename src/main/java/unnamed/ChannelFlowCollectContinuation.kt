@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

/** Body of [ChannelFlow] collection: produces a channel in the given scope and emits every element to the collector. */
internal class ChannelFlowCollectContinuation<T : Any?>(private val channelFlow: ChannelFlow<T>,
                                                        private val collector: FlowCollector<T>) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        // The channel is produced in the given scope before anything is emitted.
        val channel =
            channelFlow.produceImpl(scope)
        // Each element of the produced channel is forwarded to the collector in the order
        // received.
        emitAllImpl(collector, channel, true)
    }
}
