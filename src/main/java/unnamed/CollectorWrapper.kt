/*
 * Turns a flow of plain values into a flow of ResultOk, wrapping each item through
 * ResultWrappingCollector only when this flow is collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.api.core.backend.domain.models.resultModels.ResultOk

class CollectorWrapper<T : Any>(
    private val flow: Flow<T>
) : Flow<ResultOk<T>> {

    override suspend fun collect(collector: FlowCollector<ResultOk<T>>) {
        flow.collect(ResultWrappingCollector(collector))
    }
}
