package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import stubs.platform.StandInServer

/** The app's websocket executor for the stand-in [server]'s websocket, signing in with [session]. */
fun standInExecutor(server: StandInServer, session: String, appData: AppData = AppData()): WebSocketRequestExecutorImpl {
    appData.commonToken.value = CommonToken(session)
    // The handshake's Origin is the platform's site
    System.setProperty("platform.url", server.platformBaseUrl)
    val selector = WebSocketBestSelector(listOf(server.webSocketUrl))
    return WebSocketRequestExecutorImpl(
        appData, LifecycleRegistry(), selector, ScarletClientProvider(OriginProviderAdapter(IdleAppDataHandler(appData))),
        ReadyToStartUpdatersProvider(),
        WebSocketConnection(selector), WebSocketConnectionRepositoryImpl(WebSocketConnectionDataSource()),
        object : CiSessionProvider() {
            override fun sessionFlow(): Flow<String> = flowOf(session)
            override suspend fun saveSession(value: suspend () -> String) {}
        },
        TimeZoneOffsetProviderApi(),
        object : AuthorizationDataSource {
            // Every authorization attempt is refused, so the executor relies on the session it was
            // given.
            override suspend fun authorize(token: CommonToken): CommonResult<AuthorizationDataSource.Authorization> =
                ResultError(CommonError.NotAuthenticated())
        },
    )
}
