/*
 * Drops the first dropCount values, then passes later ones on to the wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * This is NOT THREAD SAFE.
 */
class DropFlowCollector<T>(
    val counter: DropCounter,
    val dropCount: Int,
    val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If the count starts at 0 and dropCount is 2, the first two values are dropped.
        if (counter.count < dropCount) {
            counter.count++
        } else {
            collector.emit(value)
        }
    }
}
