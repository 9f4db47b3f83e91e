package unnamed

import kotlinx.coroutines.Job

/** The work of one websocket session of [connection]. */
class SessionCoroutine(val connection: WebSocketConnection, var job: Job?)
