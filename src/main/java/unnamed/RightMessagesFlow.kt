/*
 * Maps the prevName-filtered flow to bare JSON. RightMessagesCollector unwraps each
 * CollectedValue's value and emits it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RightMessagesFlow(private val flow: FilterByPrevNameFlow) : Flow<JsonElement2> {
    class RightMessagesCollector<T>(private val collector: FlowCollector<JsonElement2>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Throws if the item is not a CollectedValue or its value is not a JsonElement2.
            collector.emit(((value as CollectedValue<*>).value as JsonElement2))
        }
    }

    override suspend fun collect(collector: FlowCollector<JsonElement2>) {
        flow.collect(RightMessagesCollector(collector))
    }
}
