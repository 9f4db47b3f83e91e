/*
 * Runs a suspending side effect on each value before passing that same value downstream. Each
 * collection wraps the downstream collector, so the effect runs once per emission per collector,
 * and an exception from it stops the value reaching the collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow<T : Any>(private val flow: Flow<T>, private val transform: suspend T.() -> Unit) : Flow<T> {
    private class OnEachCollector<T>(
        private val collector: FlowCollector<T>,
        private val transform: suspend T.() -> Unit
    ) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            value.transform()
            collector.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(OnEachCollector(collector, transform))
    }
}
