package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/** The values of a [StreamFilterAction]'s source that its predicate accepts. */
class FilteredStream<T>(private val action: StreamFilterAction<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        action.source.filter { action.predicate(it) }.collect(collector)
}
