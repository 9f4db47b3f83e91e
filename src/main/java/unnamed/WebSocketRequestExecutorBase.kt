/*
 * Queues and sends websocket requests and turns their replies into results. Callers go through
 * request or send, which stamp the name, id, token and data onto the request and pass it to
 * sendOrQueue. Until the messages flow emits, requests wait in pendingCalls. After that, the
 * collector started by init sets isInitialized and drains the queue through sendPending. Replies
 * are matched by name and optional id, merged with connection-state errors and bounded by a
 * ten-second timeout, while closeConnection clears the queue and resets isInitialized.
 */
package unnamed

import android.util.Log
import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultSuccess
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.time.Duration.Companion.milliseconds

/**
 * Subclasses supply the transport through trySend, connect and connectionFlow, plus the onInit and
 * onSubscribe hooks.
 */
abstract class WebSocketRequestExecutorBase<W>(
    val appDataRepository: AppData,
    val lifecycleRegistry: LifecycleRegistry,
    val webSocketBestSelector: WebSocketBestSelector,
    val wsClientProviderApi: ScarletClientProvider,
    val readyToStartUpdatersProvider: ReadyToStartUpdatersProvider,
    val webSocketListenerCommon: WebSocketListenerCommon,
    val webSocketConnectionRepository: WebSocketConnectionRepository
) :
    WebSocketExecutor {
    open val tag: String = "WebSocket"

    companion object {
        /**
         * Ten seconds, the limit singleSubscribe waits for a first result.
         */
        private val DEFAULT_TIMEOUT = 10_000.milliseconds
    }

    /**
     * FIFO queue: sendOrQueue appends at the tail and invokeAllRequest polls from the head, from
     * coroutines that may run on different threads.
     */
    val pendingCalls = ConcurrentLinkedDeque<WebSocketRequestAbstract>()
    abstract fun trySend(wsra: WebSocketRequestAbstract): Boolean

    /**
     * serializeNulls writes null fields as JSON null instead of leaving them out.
     */
    val gson = GsonBuilder().serializeNulls().create()

    /**
     * Lazy, so the abstract connectionFlow is first called from init, not while the base
     * constructor runs.
     */
    val messages by lazy { connectionFlow() }

    init {
        webSocketListenerCommon.executor = this
    }

    // Turns failed connection states into error results for subscribers
    val connectionErrors: Flow<ResultError>? = appDataRepository.connectionState
        .filter {
            // Emits one error for every failed-state value the connection state takes; CLOSE and
            // other states pass no error.
            it in arrayOf(
                ConnectionState.FAILED,
                ConnectionState.FAILED_ONCE,
                ConnectionState.FAILED_WS_MESSAGE
            )
        }
        .map { ResultError(CommonError.NotWebSocketConnection()) }

    /**
     * Becomes true only when the messages flow first emits in init, and false again in
     * closeConnection.
     */
    var isInitialized = false

    var initJob: Job? = null

    /**
     * Called by [init] when no token is stored yet.
     */
    abstract fun onInit(): Boolean?

    var connectionJob: Job? = null

    /**
     * Each failed trySend waits one second, then goes back through sendOrQueue, so a request is
     * queued if the executor was closed in the meantime.
     */
    open suspend fun sendPending(wsra: WebSocketRequestAbstract) {
        val send = trySend(wsra)
        if (!send) {
            Log.e(tag, "OnMessageSend(false -  ${wsra.name} / ${wsra.id})")
            delay(1000L)
            // retry: sent again or queued until the connection is back
            sendOrQueue(wsra)
        }
    }

    internal suspend fun invokeAllRequest() {
        while (pendingCalls.isNotEmpty()) {
            // pollFirst can return null if another drain emptied the queue after the isNotEmpty
            // check; the drain then just stops.
            sendPending(pendingCalls.pollFirst() ?: return)
        }
    }

    suspend fun closeConnection() {
        // Does nothing unless init has already received a message.
        if (!isInitialized) return

        webSocketConnectionRepository.disconnect()
        lifecycleRegistry.processor.onNext(ConnectionLifecycle.State.Stopped.Aborted)
        // Queued requests are dropped, not sent after a later reconnect.
        pendingCalls.clear()

        withTimeoutOrNull(1000L) {
            connectionJob?.cancel()
        }

        // CLOSE is not one of the failed states, so connectionErrors emits nothing for it.
        appDataRepository.connectionState.value = ConnectionState.CLOSE
        isInitialized = false
    }

    suspend fun <T : WebSocketResponseAbstract> singleSubscribe(
        name: String,
        response: Flow<T>,
        id: String?,
        type: String?,
        data: String?
    ): CommonResult<T> {
        return try {
            // first() takes whichever comes first: a matching reply or a connection error. After
            // ten seconds it gives a TimeoutException error instead.
            withTimeout(DEFAULT_TIMEOUT) {
                subscribe(name, response, id, type, data).first()
            }
        } catch (l: TimeoutCancellationException) {
            ResultError(CommonError.TimeoutException())
        }
    }

    private fun <T : WebSocketResponseAbstract> subscribe(
        name: String,
        response: Flow<T>,
        id: String?,
        type: String?,
        data: String?
    ): Flow<CommonResult<T>> {
        // In a failed state, a single error is returned at once and onSubscribe is not called.
        if (isConnected())
            return flowOf(ResultError(CommonError.NotWebSocketConnection()))
        // A null id accepts a reply with any id, for example every reply named "x".
        val answers = response
            .filter { it.name == name && (id == null || it.id == id) }
            .map { ResultSuccess(it) }
        onSubscribe()
        return merge<CommonResult<T>>(answers, emptyFlow(), connectionErrors!!)
    }

    /**
     * Same as subscribe, but every item of response counts as a success, with no name or id
     * filter.
     */
    fun <T> resultFlow(response: Flow<T>): Flow<CommonResult<T>> {
        if (isConnected())
            return flowOf(ResultError(CommonError.NotWebSocketConnection()))
        val answers = response.map { ResultSuccess(it) }
        onSubscribe()
        return merge<CommonResult<T>>(answers, emptyFlow(), connectionErrors!!)
    }

    suspend fun <T : WebSocketResponseAbstract> request(
        name: String,
        source: ResponseSource<T>,
        wsra: WebSocketRequestAbstract,
        id: String?,
        type: String,
        data: String?
    ): CommonResult<T> {
        // The flow is cold, so singleSubscribe starts only when first() collects it below, after
        // sendRequest has returned; flowOn runs that wait on Default.
        val answer = flow {
            emit(singleSubscribe(name, source.responses, id, type, data))
        }.flowOn(Dispatchers.Default)
        sendRequest(name, wsra, id, data)
        return answer.first()
    }

    open suspend fun send(name: String, wsra: WebSocketRequestAbstract) {
        // The name doubles as the id, so a reply must carry its name as its id.
        sendRequest(name, wsra, name, null)
    }

    suspend fun sendRequest(name: String, wsra: WebSocketRequestAbstract, id: String?, data: String?) {
        wsra.name = name
        wsra.id = id
        // The token is null when none is stored.
        wsra.token = appDataRepository.commonToken.value?.token
        // Null data keeps whatever data the request already had.
        data?.let {
            wsra.data = it
        }
        sendOrQueue(wsra)
    }

    suspend fun sendOrQueue(wsra: WebSocketRequestAbstract) {
        if (!isInitialized) {
            pendingCalls.add(wsra)
            return
        }
        sendPending(wsra)
    }

    open suspend fun reconnect() {
        // Always reconnects with the InitialConnect reason.
        connect(InitialConnect)
    }

    abstract suspend fun connect(reason: ConnectReason)

    abstract fun onSubscribe()
    abstract fun connectionFlow(): Flow<W?>

    /**
     * True exactly for the three failed states that connectionErrors also watches.
     */
    fun isConnected() =
        appDataRepository.connectionState.value in arrayOf(
            ConnectionState.FAILED,
            ConnectionState.FAILED_ONCE,
            ConnectionState.FAILED_WS_MESSAGE
        )

    open suspend fun startUpdaters() {
        // Returns without waiting; setReady runs in UpdatersScope.
        UpdatersScope.launch {
            readyToStartUpdatersProvider.setReady()
        }
    }

    suspend fun init() {
        val url = webSocketBestSelector.selectUrl()
        wsClientProviderApi.createClient(url, lifecycleRegistry)
        val token: CommonToken? = appDataRepository.commonToken.value
        // onInit runs only when the token is null or empty. With a token such as "abc", or with
        // onInit returning false, the lifecycle is started. With no token and onInit returning
        // true, readyFlag becomes false and the queue is drained on connectionEvents instead.
        if (!token?.token.isNullOrEmpty() || !onInit()!!) {
            lifecycleRegistry.processor.onNext(ConnectionLifecycle.State.Started)
        } else {
            appDataRepository.readyFlag.emit(false)
            val stateJob = initJob
            // A job is started only if none exists or the old one was cancelled; a job that
            // completed normally is not replaced.
            if (stateJob == null || stateJob.isCancelled) {
                initJob = StateScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
                    appDataRepository.connectionEvents.collect { invokeAllRequest() }
                }
            }
        }
        val job = connectionJob
        if (job == null || job.isCancelled) {
            connectionJob = ConnectionScope.launch(Dispatchers.IO) {
                // The first message marks the executor initialized, and every message drains
                // whatever has been queued since.
                messages.collect {
                    isInitialized = true
                    invokeAllRequest()
                }
            }
        }
    }
}
