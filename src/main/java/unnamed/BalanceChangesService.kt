package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import kotlinx.coroutines.flow.Flow

/** Turns parsed balance messages into results, with an error when the connection fails. */
class BalanceChangesService(private val executor: WebSocketRequestExecutor) {
    fun bindBalances(balances: Flow<Any?>): Flow<CommonResult<*>> = executor.executeFlow(balances)
}
