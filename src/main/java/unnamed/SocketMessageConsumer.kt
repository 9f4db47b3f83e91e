package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

/** Takes the chat websocket's messages of one kind. */
interface SocketMessageConsumer {
    fun onSocketMessage(message: SocketMessage)
}
