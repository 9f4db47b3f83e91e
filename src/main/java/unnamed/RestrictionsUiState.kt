package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The last step of take: emits the final value, then aborts the collection. */
object RestrictionsUiState {
    suspend fun <T> emitInliner(collector: FlowCollector<T>, value: T) {
        collector.emit(value)
        throw AbortFlowExceptionCommon(collector)
    }
}
