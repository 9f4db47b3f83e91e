package unnamed

import com.jivosite.sdk.model.pojo.message.ClientMessage

/** The chat's state: the messages the client has sent, in order. */
class ChatState(val messages: List<ClientMessage>)
