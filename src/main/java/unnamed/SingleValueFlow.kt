package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of the one [value]. */
class SingleValueFlow<T>(private val value: T) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = collector.emit(value)
}
