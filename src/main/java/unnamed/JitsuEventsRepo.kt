package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Sends the reporter's events through the Jitsu [sdk], each on IO as it comes, in [scope]'s context
 * but not its job (the setup's coroutine that builds the repo ends at once).
 */
class JitsuEventsRepo(private val sdk: JitsuAnalytics, scope: CoroutineScope) {
    private val sendScope = CoroutineScope(scope.coroutineContext.minusKey(Job) + SupervisorJob() + Dispatchers.IO)

    fun send(type: String, payload: JsonObject) {
        sendScope.launch { sdk.send(type, payload) }
    }
}
