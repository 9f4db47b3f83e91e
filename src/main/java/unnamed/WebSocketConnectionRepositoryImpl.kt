/*
 * Forwards WebSocket work to a data source. setExecutor hands the executor to the data source, and
 * sendPing triggers a ping without returning its result. ping narrows a successful result to
 * PingResponseImpl and passes errors through unchanged.
 */
package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.welmefen.core.backend.modelsRequest.PingRequestImpl
import com.welmefen.core.backend.modelsResponse.PingResponseImpl

class WebSocketConnectionRepositoryImpl(
    val dataSource: WebSocketConnectionDataSource
): WebSocketRepository() {

    override fun setExecutor(executor: WebSocketExecutor) {
        // The cast throws ClassCastException for any executor that is not a
        // WebSocketRequestExecutorImpl.
        dataSource.executor = executor as WebSocketRequestExecutorImpl
    }

    override suspend fun sendPing() {
        dataSource.ping()
    }

    suspend fun ping(): CommonResult<WebSocketResponseAbstract> {
        PingRequestImpl()
        // The success value is cast to PingResponseImpl, so any other response type throws
        // ClassCastException.
        return when (val it = dataSource.ping()) {
            is ResultOk -> ResultOk(it.value as PingResponseImpl)
            is ResultError -> it as CommonResult<WebSocketResponseAbstract>
        }
    }
}
