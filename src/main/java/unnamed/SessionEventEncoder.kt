package unnamed

import org.json.JSONObject

/** Writes a [SessionEvent] as JSON text. */
class SessionEventEncoder {
    fun encode(event: SessionEvent): String =
        JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString()
}
