package unnamed

/** Told of the chat's events, such as a message the client sent. */
interface ChatEventListener {
    fun onMessageSent(eventName: String)
}
