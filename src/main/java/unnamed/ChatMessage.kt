package unnamed

/** A message in the chat, with its sending status. */
interface ChatMessage {
    fun getStatus(): MessageStatus
}
