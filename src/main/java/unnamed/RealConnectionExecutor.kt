package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError

/**
 * The second websocket, of the real-money account, when the app has one; its messages are read
 * next to the first socket's, and it is opened and closed with the first. Without one there is
 * nothing to prepare or open.
 */
class RealConnectionExecutor(private val executor: WebSocketRequestExecutor? = null) {
    fun getChannel(): MessagesHolder? = executor?.getChannel()

    suspend fun initialize(): Boolean = executor?.initialize() ?: true

    suspend fun connect(handleError: (CommonError) -> Unit): Boolean = executor?.connect(handleError) ?: true

    suspend fun disconnect() {
        executor?.disconnect()
    }
}
