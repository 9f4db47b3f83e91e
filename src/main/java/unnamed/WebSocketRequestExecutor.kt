package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.Duration.Companion.seconds

/** A websocket the data sources send requests on and read the platform's messages from. */
interface WebSocketRequestExecutor {
    /** The socket's messages. */
    fun getChannel(): MessagesHolder

    /** The answers of [filterFlow] as results, with an error when the connection fails. */
    fun <T> executeFlow(filterFlow: Flow<T>): Flow<CommonResult<T>>

    /** Sends [message] as the event [target]. */
    suspend fun request(target: String, message: WebSocketRequestAbstract)

    /** Whether the executor has an address to connect to. */
    suspend fun initialize(): Boolean

    /** Opens the connection; [handleError] gets why it could not. */
    suspend fun connect(handleError: (CommonError) -> Unit): Boolean

    suspend fun disconnect()

    /** The connection's repository, which authenticates and pings. */
    val repositoryHolder: Lazy<WebSocketConnectionRepositoryImpl>

    /** Whether the socket is signed in, and the session it signs in with. */
    val dataSource: ExecutorDataSource

    /** The platform's time zone offsets, as the sign-in answers give them. */
    val timeZoneOffsets: MutableSharedFlow<Int>

    /** The signed-in session's ping and pong loops. */
    var job: Job?

    /** Whether the ping loop goes on. */
    val isPolling: Boolean

    companion object {
        val pollInterval = 25.seconds
    }
}
