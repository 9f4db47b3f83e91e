package unnamed

/** Where a chat message is in sending. */
sealed class MessageStatus {
    object Sending : MessageStatus()

    class Failed : MessageStatus()
}
