package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The connection session's events (e.g. [ConnectionCloseEvent]), for whoever follows them. */
class SessionEvents {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }

    companion object {
        /** Writes a session event as text. */
        @JvmField
        val SESSION_EVENT_ENCODER = SessionEventEncoder()
    }
}
