/*
 * Sends ping and authentication messages through a WebSocket executor and wraps the outcomes as
 * CommonResult values. executor is lateinit and must be assigned before any call; lazyExecutor
 * reads its parser config once, on the first authenticate, and keeps it even if executor is later
 * replaced.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.welmefen.core.backend.abstractModels.EmptyWebSocketResponseImpl
import com.welmefen.core.backend.abstractModels.RawWebSocketRequest
import com.welmefen.core.backend.modelsRequest.AuthenticationRequest
import com.welmefen.core.backend.modelsResponse.AuthenticationResponse
import com.welmefen.core.backend.modelsResponse.PingResponseImpl

class WebSocketConnectionDataSource : BaseDataSource() {

    lateinit var executor: WebSocketRequestExecutorImpl

    /**
     * Reading .value before executor is set throws UninitializedPropertyAccessException.
     */
    val lazyExecutor = lazy {
        this.executor.getParserConfig()
    }

    suspend fun ping(): CommonResult<PingResponseImpl> {
        this.executor.send(RawWebSocketRequest(TYPE_PING))
        // Succeeds as soon as send returns, without waiting for any reply.
        return ResultOk(PingResponseImpl())
    }

    internal suspend fun authenticate(request: AuthenticationRequest): CommonResult<AuthenticationResponse> {
        // AuthenticationRequest declares no must flag: the request goes out as a copy.
        val dataSource = request.copy()
        // The "s_authorization" name here matches the fifth argument of execute below.
        val parser = ResponseParsers.create(lazyExecutor.value, "s_authorization", null)

        val executeResult: CommonResult<EmptyWebSocketResponseImpl> = this.executor.execute(
            "authorization",
            parser,
            dataSource,
            "authorization",
            "s_authorization",
            null
        )
        // Success maps to a new empty AuthenticationResponse; an error is returned unchanged.
        return when (executeResult) {
            is ResultOk -> {
                val response: EmptyWebSocketResponseImpl = executeResult.data
                ResultOk(AuthenticationResponse())
            }

            is ResultError -> executeResult
        }
    }

    private companion object {

        const val TYPE_PING = "2"
    }
}
