package unnamed

/** Gives the chat session's values of type [T] to a session scope (SubscribeOnUpdatesAction). */
interface UpdateSource<T> {
    suspend fun invoke(scope: SessionScope)
}
