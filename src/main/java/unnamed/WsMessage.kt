package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A message of the websocket: its event [name] and its [frames]. */
class WsMessage(val name: String?, val frames: Flow<Frame>) {

    class Frame(val name: String?, val payload: Payload)

    /** [data] is JSON text; [type] names the kind of message it is. */
    class Payload(val type: String, val data: String)

    companion object {
        /** A well-formed event: one [RightMessage] frame with the event's payload. */
        fun of(event: LifecycleEvent) = WsMessage(
            event.name,
            flowOf(Frame(event.name, Payload(RightMessage::class.java.simpleName, event.value.toString())))
        )
    }
}
