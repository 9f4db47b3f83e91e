package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The messages of a socket that is not there: none. */
object NoBalanceFlow : Flow<WsMessage> {
    override suspend fun collect(collector: FlowCollector<WsMessage>) = Unit
}
