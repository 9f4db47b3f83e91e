package unnamed

import com.jivosite.sdk.model.pojo.message.ClientMessage

/** The chat's other side, which the client's messages are sent to. */
interface ChatAgent {
    fun send(message: ClientMessage)
}
