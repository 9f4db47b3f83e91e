package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector behind take: forwards values until [count] of them have been consumed,
 * then hands the last one to [RestrictionsUiState.emitInliner].
 */
class TakeCollector<T>(
    private val consumed: Ref.IntRef,
    private val count: Int,
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        consumed.element += 1
        // The counter is incremented first, so with count 3 values one and two pass here and the
        // third goes to emitInliner.
        if (consumed.element < count) {
            collector.emit(value)
        } else {
            RestrictionsUiState.emitInliner(collector, value)
        }
    }
}
