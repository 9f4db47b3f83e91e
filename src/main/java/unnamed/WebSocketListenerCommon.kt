package unnamed

/** Hands the executor to the [connection] that listens to it. */
class WebSocketListenerCommon(private val connection: WebSocketConnection) {
    var executor: WebSocketExecutor?
        get() = connection._executor
        set(value) {
            connection._executor = value as ExecutorCalls<*>?
        }
}
