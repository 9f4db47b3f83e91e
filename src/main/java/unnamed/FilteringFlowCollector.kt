/*
 * Forwards each emitted value to the downstream collector, dropping null values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector<T>(@JvmField val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value?.let { downstream.emit(it) }
    }
}
