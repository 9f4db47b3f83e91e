/*
 * Holds a list of socket messages, which is empty unless one is given.
 */
package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

data class UnsupportedState(
    val messages: List<SocketMessage> = emptyList()
)
