/*
 * Re-exposes opened-bet messages as bet response results, emitting each one unchanged and in
 * source order.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.welmefen.core.backend.modelsResponse.BetOpenedResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The opened bets of [source] as bet responses. */
class BetOpenMessageFlow(private val source: Flow<BetOpenedResponseImpl>) :
    Flow<SuccessResult<CommonBetResponse>> {

    override suspend fun collect(collector: FlowCollector<SuccessResult<CommonBetResponse>>) {
        // Passing each message as is only compiles because BetOpenedResponseImpl is itself such a
        // result.
        source.collect { collector.emit(it) }
    }
}
