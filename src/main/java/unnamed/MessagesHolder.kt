package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The websocket's events as [WsMessage]s. */
class MessagesHolder(events: Flow<LifecycleEvent?>) {
    val messages: Flow<WsMessage> = events.filterNotNull().map { WsMessage.of(it) }

    val flow: Flow<WsMessage> get() = messages

    /** The server's pings, which the signed-in session answers. */
    fun eventParams(): Flow<WsMessage> = messages.filter { it.name == ScarletApi.PING }
}
