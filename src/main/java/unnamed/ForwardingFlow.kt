package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow helpers: [ForwardingCollector] hands each value on to the collector it wraps. */
object ForwardingFlow {
    class ForwardingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) = collector.emit(value)
    }
}
