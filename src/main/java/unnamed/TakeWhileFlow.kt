package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] through an [AbortingCollector] built from [predicate].
 */
public class TakeWhileFlow<out T>(private val flow: Flow<T>, private val predicate: suspend (T) -> Boolean) :
    Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh wrapper per collect call, so the identity check below matches only this call's
        // aborts.
        val collectorWrapper = AbortingCollector(predicate, collector)
        try {
            flow.collect(collectorWrapper)
        } catch (e: AbortFlowExceptionCommon) {
            // Only an abort raised by this flow's own collector ends collection quietly.
            if (e.owner !== collectorWrapper) {
                throw e
            }
        }
    }
}
