package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Skips values while [predicate] holds; once it fails, every value is forwarded.
class DropWhileCollector<T>(
    private val refBooleanRef: Ref.BooleanRef,
    private val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Once the shared flag is set, [predicate] is never called again.
        if (refBooleanRef.element) {
            collector.emit(value)
            return
        }
        if (predicate(value)) return
        // The first failing value is forwarded too, not dropped.
        refBooleanRef.element = true
        collector.emit(value)
    }
}
