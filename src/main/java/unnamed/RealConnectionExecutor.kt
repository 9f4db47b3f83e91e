package unnamed

/**
 * The second websocket, of the real-money account, when the app has one; its messages are read
 * next to the first socket's.
 */
class RealConnectionExecutor(private val executor: WebSocketRequestExecutor? = null) {
    fun getChannel(): MessagesHolder? = executor?.getChannel()
}
