package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

/** Rewrites a chat message's JSON [msg] for [socketMessage] before it is logged. */
interface MessageFilter {
    fun filter(msg: String, socketMessage: SocketMessage): String
}
