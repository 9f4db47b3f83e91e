/*
 * Wraps each value in ResultOk and forwards it to the downstream collector, suspending until that
 * emit returns.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import com.api.core.backend.domain.models.resultModels.ResultOk

internal class ResultWrappingCollector<T : Any>(
    private val collector: FlowCollector<ResultOk<T>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(ResultOk(value))
    }
}
