/*
 * Splits a stream of close results: messages whose bet list is present pass downstream, even when
 * the list is empty, while those with a null list go to the handler and are not emitted.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.welmefen.core.backend.modelsResponse.BetClosedResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The close messages of [source] that carry deals; the others go to [handler]. */
class BetErrorFilterFlow(
    private val source: Flow<ResultOk<BetClosedResponseImpl>>,
    private val handler: BetErrorHandler
) : Flow<BetClosedResponseImpl> {

    override suspend fun collect(collector: FlowCollector<BetClosedResponseImpl>) {
        // Results are handled one at a time, in source order.
        source.collect { result ->
            if (result.value.bets == null) handler.handle(result.value) else collector.emit(result.value)
        }
    }
}
