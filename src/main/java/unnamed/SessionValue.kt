package unnamed

/** A value of the chat session, which the session's initializer subscribes to. */
interface SessionValue<T> {
    suspend fun subscribe(initializer: ChatInitializer)
}
