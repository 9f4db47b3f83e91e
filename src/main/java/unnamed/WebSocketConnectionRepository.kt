package unnamed

/** Knows the executor of the websocket connection. */
open class WebSocketConnectionRepository {
    var registered: WebSocketExecutor? = null
        private set

    open fun register(executor: WebSocketExecutor) {
        registered = executor
    }

    open suspend fun disconnect() {}
}
