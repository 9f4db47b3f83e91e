/*
 * Wraps a source flow of tutorial pages and passes on only the page whose position in the target
 * adapter's item list equals the target index.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(
    private val source: SourceFlow, 
    private val predicate: FilterState
) : Flow<TutorialPage> {
    override suspend fun collect(collector: FlowCollector<TutorialPage>) = source.collect(object : FlowCollector<TutorialPage> {
        // The target must be set and must be a TutorialPageAdapter, or the !! or the cast throws
        // at the first emitted page.
        override suspend fun emit(value: TutorialPage) = if ((predicate.target!! as TutorialPageAdapter).items.indexOf(value) == predicate.targetIndex) collector.emit(value) else Unit
    })
}
