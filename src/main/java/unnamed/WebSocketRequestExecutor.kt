package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.resultModels.CommonResult
import kotlinx.coroutines.flow.Flow

/** A websocket the data sources send requests on and read the platform's messages from. */
interface WebSocketRequestExecutor {
    /** The socket's messages. */
    fun getChannel(): MessagesHolder

    /** The answers of [filterFlow] as results, with an error when the connection fails. */
    fun <T> executeFlow(filterFlow: Flow<T>): Flow<CommonResult<T>>

    /** Sends [message] as the event [target]. */
    suspend fun request(target: String, message: WebSocketRequestAbstract)
}
