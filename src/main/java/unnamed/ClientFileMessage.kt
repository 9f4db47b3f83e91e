package unnamed

/** A file the client sent. */
class ClientFileMessage(val data: MessageData, private val status: MessageStatus) : ChatMessage {
    override fun getStatus() = status
}
