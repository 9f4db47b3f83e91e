package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.unwrap
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.welmefen.core.backend.abstractModels.EmptyWebSocketRequestImpl
import com.welmefen.core.backend.abstractModels.RawWebSocketRequest
import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * ciSessionProvider=source of token and session with logic
 */
class WebSocketRequestExecutorImpl(
    appDataRepository: AppData,
    lifecycleRegistry: LifecycleRegistry,
    webSocketBestSelector: WebSocketBestSelector,
    scarletClientProvider: ScarletClientProvider,
    readyToStartUpdatersProvider: ReadyToStartUpdatersProvider,
    webSocketListener: WebSocketConnection,
    webSocketConnectionRepository: WebSocketConnectionRepository,
    private val ciSessionProvider: CiSessionProvider,
    private val timeZoneOffsetProviderApi: TimeZoneOffsetProviderApi,
    private val authorizationDataSourceApi: AuthorizationDataSource
) : ExecutorCalls<ScarletApi>(
    appDataRepository, lifecycleRegistry, webSocketBestSelector, scarletClientProvider,
    readyToStartUpdatersProvider, webSocketListener, webSocketConnectionRepository,
) {

    /**
     * Must be assigned before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: ExecutorComponent

    /**
     * The cast runs only when the Lazy's value is first read, and it throws ClassCastException if
     * the injected repository is not a WebSocketConnectionRepositoryImpl.
     */
    private val connectionRepositoryLazy : Lazy<WebSocketConnectionRepositoryImpl> = lazy {
        webSocketConnectionRepository as WebSocketConnectionRepositoryImpl
    }
    /**
     * Exposes the Lazy itself rather than its value, so the cast above is deferred until whoever
     * reads repositoryHolder asks for value.
     */
    override val repositoryHolder get() = connectionRepositoryLazy
    /**
     * Reads through to the provider on every access, so later changes there are seen without
     * caching.
     */
    override val timeZoneOffsets get() = timeZoneOffsetProviderApi.timeZoneOffsets

    override val tag = "WebSocketDemo"

    init {
        // Registers this executor with the connection repository during construction.
        webSocketConnectionRepository.register(this)
    }

    /**
     * Resolved from the client provider on first use, such as the first connectionFlow or canSend
     * call.
     */
    val scarletApi: ScarletApi by lazy { scarletClientProvider.scarletApi.value }

    override fun name(): String = tag

    override fun onInit(): Boolean {
        return true
    }

    /**
     * Takes the first session token and authorizes with it; if unwrap gives null or no access
     * token, the original token is kept. A non-empty result starts authorize on the IO dispatcher
     * and returns without awaiting it, while an empty one, for example an empty session with a
     * failed authorization, marks the state unauthorized and disconnects.
     */
    override suspend fun onOpen() {
        super.onOpen()
        val token = ciSessionProvider.sessionFlow().first()
        val newToken = authorizationDataSourceApi.authorize(CommonToken(token)).unwrap()
            ?.accessToken()
            ?.also { ciSessionProvider.saveSession { it } }
            ?: token
        // A usable token keeps the connection open, otherwise it is dropped as unauthorized
        if (newToken.isNotEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {
                authorize(newToken)
            }
            return
        }
        webSocketState.isAuthorized.emit(false)
        disconnect()
    }

    suspend fun sendRaw(request: RawWebSocketRequest) {
        // Sends with empty strings and null for the other sendPending arguments.
        sendPending("", request, "", null)
    }

    override fun onClose() {

    }

    override suspend fun open(onError: (CommonError) -> Unit): Boolean {
        // Disconnects first so that a repeated open always starts a fresh connection.
        disconnect()
        return selectAndConnect(onError)
    }

    /**
     * Sets PROGRESS and suspends until the selector decides; true connects and returns true, false
     * sets FAILED_PLATFORM, reports NotWebSocketConnection and returns false.
     */
    private suspend fun selectAndConnect(onError: (CommonError) -> Unit): Boolean {
        webSocketState.connectionState.value = ConnectionState.PROGRESS
        name()
        val selected = webSocketBestSelector.awaitSelected()
        name()
        return if (selected) run {
            connect()
            true
        } else
            false.also {
                webSocketState.connectionState.value = ConnectionState.FAILED_PLATFORM
                onError(CommonError.NotWebSocketConnection())
            }
    }

    override fun connectionFlow(): Flow<LifecycleEvent> =
        scarletApi.connect()

    override fun canSend(request: WebSocketRequestAbstract): Boolean {
        // The first matching type wins: empty requests send only the wrapped method, raw ones send
        // their text, WebSocketRequestImpl sends its payload, and any other request is sent as its
        // own payload.
        return if (request is EmptyWebSocketRequestImpl)
            scarletApi.send(request.method.wrap())
        else if (request is RawWebSocketRequest)
            scarletApi.sendRaw(request.rawMessage)
        else if (request is WebSocketRequestImpl)
            scarletApi.send(buildMessage(request.method, request.getPayload()))
        else scarletApi.send(buildMessage(request.method, request))
    }

    /**
     * Always false for this class.
     */
    open val isEnabled: Boolean
        get() = false

    companion object {
        /**
         * Fixed 25-second duration.
         */
        private val timeout = 25.seconds
    }
}
