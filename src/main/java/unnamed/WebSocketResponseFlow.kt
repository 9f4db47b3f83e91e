package unnamed

import kotlinx.coroutines.flow.Flow

/** The websocket's messages of one event. */
class WebSocketResponseFlow(flow: Flow<Any?>) : Flow<Any?> by flow
