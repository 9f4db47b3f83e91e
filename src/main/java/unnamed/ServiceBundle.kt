package unnamed

import com.jivosite.sdk.model.pojo.message.ClientMessage

/** The chat's session as its senders reach it: its event [listener] and the sending of a message. */
interface ServiceBundle {
    val listener: ChatEventListener

    fun sendData(message: ClientMessage)
}
