package unnamed

/** A message of the chat's list: its id and its sending status. */
interface MessageItem {
    fun messageId(): String?

    fun status(): SendStatus
}
