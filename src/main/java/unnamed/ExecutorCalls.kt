package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A websocket executor over a [W] client: connects through [WebSocketRequestExecutorBase], calls
 * [onOpen] once the server has opened the connection, and frames requests as socket.io events
 * (42["name",payload]).
 *
 * Its channel keeps the messages that came since the last [request]: data sources send a request
 * and then read its answer, which must not be lost if it comes before they begin to read.
 */
abstract class ExecutorCalls<W>(
    appDataRepository: AppData,
    lifecycleRegistry: LifecycleRegistry,
    webSocketBestSelector: WebSocketBestSelector,
    scarletClientProvider: ScarletClientProvider,
    readyToStartUpdatersProvider: ReadyToStartUpdatersProvider,
    webSocketListener: WebSocketConnection,
    webSocketConnectionRepository: WebSocketConnectionRepository,
) : WebSocketRequestExecutorBase<LifecycleEvent>(
    appDataRepository, lifecycleRegistry, webSocketBestSelector, scarletClientProvider,
    readyToStartUpdatersProvider, WebSocketListenerCommon(webSocketListener), webSocketConnectionRepository,
), WebSocketRequestExecutor {
    private val channelEvents = MutableSharedFlow<LifecycleEvent?>(
        replay = CHANNEL_REPLAY, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var channelJob: Job? = null

    override val dataSource = ExecutorDataSource(appDataRepository)

    override var job: Job? = null

    /** Takes the messages [initCoroutine] receives. */
    val handler = MessageHandler()

    val session = ExecutorSession()

    /** The signed-in session pings while the connection is up. */
    override val isPolling: Boolean get() = isInitialized

    val webSocketState: AppData get() = appDataRepository
    val stateHolder: AppData get() = appDataRepository

    abstract fun name(): String

    abstract fun onClose()

    abstract fun canSend(request: WebSocketRequestAbstract): Boolean

    abstract suspend fun open(onError: (CommonError) -> Unit): Boolean

    override fun trySend(wsra: WebSocketRequestAbstract): Boolean = canSend(wsra)

    override fun onSubscribe() {}

    /**
     * The open connection marks the executor initialized at once, so a request sent from here on
     * (the authorization) is not queued after the message collector has already drained the queue.
     */
    open suspend fun onOpen() {
        webSocketState.connectionState.value = ConnectionState.OPEN
        isInitialized = true
        invokeAllRequest()
    }

    suspend fun connect() = connect(InitialConnect)

    override suspend fun initialize(): Boolean = webSocketBestSelector.awaitSelected()

    override suspend fun connect(handleError: (CommonError) -> Unit): Boolean = open(handleError)

    override suspend fun connect(reason: ConnectReason) {
        init()
        if (channelJob?.isActive != true) {
            channelJob = ConnectionScope.launch { connectionFlow().collect { channelEvents.emit(it) } }
        }
        ConnectionScope.launch {
            connectionFlow().first { it?.name == ScarletApi.OPEN }
            onOpen()
        }
    }

    override suspend fun disconnect() {
        job?.cancel()
        channelJob?.cancel()
        closeConnection()
        onClose()
    }

    /** Signs in to the platform over the socket with the session [token] (demo account). */
    suspend fun authorize(token: String) = coroutineScope {
        authenticateCoroutine(this@ExecutorCalls, token)
    }

    suspend fun sendPending(name: String, wsra: WebSocketRequestAbstract, id: String, data: String?) {
        sendRequest(name, wsra, id, data)
    }

    /** Sends [request] as it is, under no event name. */
    suspend fun send(request: WebSocketRequestAbstract) {
        sendOrQueue(request)
    }

    /** The websocket's messages, which answers are parsed from. */
    fun getParserConfig(): MessagesHolder = MessagesHolder(connectionFlow())

    fun isAuthenticated(): Boolean = appDataRepository.isAuthorized.replayCache.lastOrNull() == true

    /**
     * Sends [request] as [requestName] and waits (10 s at most) for the first [responseName]
     * answer of [parser].
     */
    suspend fun <T : WebSocketResponseAbstract> execute(
        name: String,
        parser: ResponseSource<T>,
        request: WebSocketRequestAbstract,
        requestName: String,
        responseName: String,
        data: String?
    ): CommonResult<T> {
        val answer = ConnectionScope.async(start = CoroutineStart.UNDISPATCHED) {
            singleSubscribe(responseName, parser.responses, null, name, data)
        }
        sendRequest(requestName, request, null, data)
        return answer.await()
    }

    override fun getChannel(): MessagesHolder = MessagesHolder(channelEvents)

    override fun <T> executeFlow(filterFlow: Flow<T>): Flow<CommonResult<T>> = resultFlow(filterFlow)

    /** The [events] as results, with an error when the connection fails. */
    fun <T> observe(events: Flow<T>): Flow<CommonResult<T>> = resultFlow(events)

    override suspend fun request(target: String, message: WebSocketRequestAbstract) {
        channelEvents.resetReplayCache()
        sendRequest(target, message, null, null)
    }

    fun buildMessage(method: String, payload: Any): String = EVENT + gson.toJson(listOf(method, payload))

    fun String.wrap(): String = EVENT + gson.toJson(listOf(this))

    companion object {
        const val EVENT = "42"
        private const val CHANNEL_REPLAY = 256
    }
}
