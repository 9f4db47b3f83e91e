package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The support chat's state, by key, as the chat reports it. */
class SupportMessagesDataMapManager : ChatSessionListener {
    private val dataMap = MutableStateFlow<Map<String, Any?>>(emptyMap())

    fun messagesFlow(): Flow<Map<String, Any?>> = dataMap

    /** Whether the chat has unread notifications; null until the chat reports. */
    val dataMapState = MutableStateFlow<Boolean?>(null)

    /** Whether the chat SDK has its chat enabled, and whether the user is typing in it. */
    val chatEnabled = MutableStateFlow(false)
    val userTyping = MutableStateFlow(false)

    override fun setChatEnabled(enabled: Boolean) {
        chatEnabled.value = enabled
    }

    fun setUserTyping(typing: Boolean) {
        userTyping.value = typing
    }

    override fun onActiveChanged(hasUnreads: Boolean) {
        dataMapState.value = hasUnreads
    }
}
