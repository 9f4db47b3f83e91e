package unnamed

import com.welmefen.core.backend.modelsResponse.BetClosedResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Every closed bet of the close messages of [source], one by one, in the messages' order. */
class BetFlowWrapper(private val source: Flow<BetClosedResponseImpl>) :
    Flow<BetClosedResponseImpl.ClosedBetImpl> {

    override suspend fun collect(collector: FlowCollector<BetClosedResponseImpl.ClosedBetImpl>) {
        source.collect { response ->
            response.bets.orEmpty().forEach { collector.emit(it) }
        }
    }
}
