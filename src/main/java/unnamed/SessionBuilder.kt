package unnamed

/** Builds sessions: a [Receiver] holds the session it builds ([state]). */
class SessionBuilder {
    class Receiver(val state: OrderSessions.Session)
}
