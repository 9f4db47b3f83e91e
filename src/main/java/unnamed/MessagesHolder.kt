package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The websocket's events as [WsMessage]s. */
class MessagesHolder(events: Flow<LifecycleEvent?>) {
    val messages: Flow<WsMessage> = events.filterNotNull().map { WsMessage.of(it) }

    val flow: Flow<WsMessage> get() = messages
}
