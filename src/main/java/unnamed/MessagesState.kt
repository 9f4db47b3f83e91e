package unnamed

/** The latest list of queued messages, as published. */
class MessagesState {
    @Volatile
    var current: List<QueuedMessage> = emptyList()
        private set

    fun publish(messages: List<QueuedMessage>) {
        current = messages
    }
}
