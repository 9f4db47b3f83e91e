package unnamed

/** A repository of the websocket connection: gets the executor it sends through. */
abstract class WebSocketRepository : WebSocketConnectionRepository() {
    abstract fun setExecutor(executor: WebSocketExecutor)

    abstract suspend fun sendPing()

    override fun register(executor: WebSocketExecutor) {
        super.register(executor)
        setExecutor(executor)
    }
}
