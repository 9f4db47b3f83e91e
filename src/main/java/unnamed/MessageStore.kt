package unnamed

/** The chat's queued messages, published as a new list on each change. */
class MessageStore {
    var messages: List<QueuedMessage> = emptyList()
    val messagesState = MessagesState()
}
