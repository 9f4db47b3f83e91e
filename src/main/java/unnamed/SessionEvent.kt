package unnamed

/** One session event: its type and the session it belongs to. */
data class SessionEvent(val eventType: String, val sessionId: String)
