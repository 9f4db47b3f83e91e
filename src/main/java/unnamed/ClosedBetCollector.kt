/*
 * Re-emits each closed bet from the source flow wrapped in ResultOk, keeping the source's order.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.welmefen.core.backend.modelsResponse.BetClosedResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClosedBetCollector(val source: Flow<BetClosedResponseImpl.ClosedBetImpl>) :
    Flow<ResultOk<BetClosedResponseImpl.ClosedBetImpl>> {

    override suspend fun collect(collector: FlowCollector<ResultOk<BetClosedResponseImpl.ClosedBetImpl>>) {
        // Each collect call collects the source again, and its errors reach the caller unwrapped.
        source.collect { bet ->
            collector.emit(ResultOk(bet))
        }
    }
}
