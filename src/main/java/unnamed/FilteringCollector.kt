/*
 * Wraps a collector and forwards only false emissions, so true values are dropped and a null value
 * makes the cast throw.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T : Boolean?>(private val delegate: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only false values are passed on
        if (!(value as Boolean)) {
            delegate.emit(value)
        }
    }
}
