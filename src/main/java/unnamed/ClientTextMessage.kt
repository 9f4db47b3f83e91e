package unnamed

/** A text the client sent. */
class ClientTextMessage(val data: MessageData, private val status: MessageStatus) : ChatMessage {
    override fun getStatus() = status
}
