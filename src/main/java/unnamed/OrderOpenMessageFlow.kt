/*
 * Adapts a web socket message flow so that each upstream value, whatever its content, becomes a
 * freshly constructed OrderOpenMessageResponseImpl.
 */
package unnamed

import com.welmefen.core.backend.modelsResponse.OrderOpenMessageResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every upstream web socket message to a new [OrderOpenMessageResponseImpl]. */
internal class OrderOpenMessageFlow(private val source: WebSocketResponseFlow) :
    Flow<OrderOpenMessageResponseImpl> {

    override suspend fun collect(collector: FlowCollector<OrderOpenMessageResponseImpl>) {
        // Every collect call starts a new collection of the source.
        source.collect(MappingCollector(collector))
    }

    private class MappingCollector<T>(
        private val collector: FlowCollector<OrderOpenMessageResponseImpl>
    ) : FlowCollector<T> {

        /**
         * Emits exactly one new object per upstream value, so the downstream count equals the
         * upstream count.
         */
        override suspend fun emit(value: T) {
            val mappedValue = OrderOpenMessageResponseImpl()
            collector.emit(mappedValue)
        }
    }
}
