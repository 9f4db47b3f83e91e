package unnamed

/** Follows the chat SDK's session (JivoSdkHolder); like SessionListener's, the default does nothing. */
interface ChatSessionListener : SessionListener {
    /** Whether the chat has unread messages. */
    fun onActiveChanged(hasUnreads: Boolean) {}
}
