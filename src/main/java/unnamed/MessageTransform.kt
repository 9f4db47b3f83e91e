package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

/** The transform of a message's update: gives the repository's state for the message to [block]. */
class MessageTransform(
    val key: String,
    val message: SocketMessage,
    val repository: MessageRepository,
    val block: (MessageState) -> Unit,
)
