package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError

/** Prepares, opens and closes the websocket of [executor] (and its companions). */
abstract class InitializeExecutorUseCase(executor: WebSocketRequestExecutor) {
    /** Whether the connection can be opened. */
    abstract suspend fun execute(): Boolean

    /** Opens the connection; [handleError] gets why it could not. */
    abstract suspend fun connect(handleError: (CommonError) -> Unit): Boolean

    abstract suspend fun closeConnection()
}
