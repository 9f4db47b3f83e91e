package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * The platform's asset messages, read from the first socket and from the second one if there is
 * one; the channels are fetched on first use.
 */
class AssetsDataSource(executor: WebSocketRequestExecutor, secondExecutor: RealConnectionExecutor) {
    val firstState: Lazy<MessagesHolder> = lazy { executor.getChannel() }

    val secondState: Lazy<MessagesHolder?> = lazy { secondExecutor.getChannel() }

    val subscriptionClient: WebSocketRequestExecutor = executor

    fun <T> subscribe(name: String, typeToken: TypeToken<T>, messages: Flow<WsMessage>): Flow<T> =
        parseMessages(name, typeToken, messages)
}
