/*
 * Authenticates a websocket session and, on success, starts background keep-alive work. The
 * outcome goes to the analytics flow and the returned time zone offset is published. The job
 * started on success is a parent whose two children ping while polling is enabled and answer
 * successful events. Its success path must finish before that work exists.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.okFilter
import com.welmefen.core.backend.abstractModels.RawWebSocketRequest
import com.welmefen.core.backend.modelsRequest.AuthenticationRequest
import com.welmefen.core.backend.modelsResponse.AuthenticationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The opt-in is required because the function launches into GlobalScope, a delicate coroutine API.
 */
@OptIn(DelicateCoroutinesApi::class)
suspend fun CoroutineScope.authenticateCoroutine(webSocketRequestExecutor: WebSocketRequestExecutor, credentials: String) {
    val repository = webSocketRequestExecutor.repositoryHolder.value
    val request = AuthenticationRequest(credentials, 1)
    val result = repository.dataSource.authenticate(request)
    result.toString()
    if (result is ResultOk) {
        webSocketRequestExecutor.dataSource.analytics.emit(true)
        webSocketRequestExecutor.timeZoneOffsets.emit((result.payload as AuthenticationResponse).timeZoneOffset)
        // Cancelling the previous job first keeps a single ping loop and event collector alive;
        // repeated authentication would otherwise stack them.
        webSocketRequestExecutor.job?.cancel()
        webSocketRequestExecutor.job = GlobalScope.launch(Dispatchers.Main) {
            // Keep-alive: ping for as long as polling is enabled
            launch {
                // The flag is re-read on each pass, so clearing it stops pinging after the current
                // delay.
                while (webSocketRequestExecutor.isPolling) {
                    webSocketRequestExecutor.repositoryHolder.value.ping()
                    delay(WebSocketRequestExecutor.pollInterval)
                }
            }
            // Answer every successful event with a "3" frame
            launch {
                val dataSource = webSocketRequestExecutor.repositoryHolder.value.dataSource
                dataSource.executor.observe(dataSource.lazyExecutor.value.eventParams()).okFilter().collect {
                    // The holder is read again for each event, so the reply goes to whichever
                    // repository is current.
                    webSocketRequestExecutor.repositoryHolder.value.dataSource.executor.send(RawWebSocketRequest("3"))
                }
            }
        }
    } else if (result is ResultError) {
        webSocketRequestExecutor.dataSource.lazyExecutor.value = null
        webSocketRequestExecutor.dataSource.analytics.emit(false)
    }
}
