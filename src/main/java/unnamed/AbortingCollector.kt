package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Forwards values while [predicate] holds; the first value that fails it aborts the collection. */
class AbortingCollector<T>(
    private val predicate: suspend (T) -> Boolean,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            collector.emit(value)
        } else {
            throw AbortFlowExceptionCommon(this)
        }
    }
}
