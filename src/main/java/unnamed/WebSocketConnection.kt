/*
 * Holds the state of one web socket connection: an executor that is assigned later through
 * _executor, a pending job, a retry count and a session that is built lazily. The companion
 * helpers cancel the pending job and write a connection state into the executor's state holder.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

open class WebSocketConnection(
    val webSocketBestSelector: WebSocketBestSelector
) {
    /**
     * Reading executorCalls before _executor is set throws; once it is read, the first value is
     * kept even if _executor changes later.
     */
    val executorProvider: Lazy<ExecutorCalls<*>> = lazy {
        _executor ?: error("webSocket listener error: ws executor has not been set")
    }
    val executorCalls: ExecutorCalls<*> by executorProvider
    var lastCallId: Long = -1L

    var _executor: ExecutorCalls<*>? = null
    open val timeoutMillis: Long = 20_000
    var pendingCall: Job? = null
    var retryCount = 0
    val sessionProvider: Lazy<SessionCoroutine> = lazy { SessionCoroutine(this, null) }

    companion object {
        @JvmStatic
        suspend fun sendPending(connection: WebSocketConnection) {
            connection.pendingCall?.cancelAndJoin()
            connection.pendingCall = null
        }

        @JvmStatic
        fun setConnectionState(connection: WebSocketConnection, state: ConnectionState) {
            connection.executorCalls.stateHolder.connectionState.value = state
        }
    }
}
