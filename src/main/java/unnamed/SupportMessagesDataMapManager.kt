package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The support chat's state, by key, as the chat reports it. */
class SupportMessagesDataMapManager {
    private val dataMap = MutableStateFlow<Map<String, Any?>>(emptyMap())

    fun messagesFlow(): Flow<Map<String, Any?>> = dataMap

    /** Whether the chat has unread notifications; null until the chat reports. */
    val dataMapState = MutableStateFlow<Boolean?>(null)
}
