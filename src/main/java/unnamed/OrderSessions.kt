package unnamed

import kotlinx.coroutines.Job

/**
 * The order sessions' state machine: a [Session] runs in its own job, a [Session.Scope] runs
 * sessions, and each step gives the [Session.SessionActions] of the state it moves to.
 */
class OrderSessions {
    class Session(val job: Job = Job()) {
        /** Runs a session: [run] is its body, given the receiver and the session's scope. */
        class Scope(private val run: (SessionBuilder.Receiver, SessionScope, Any?) -> Any?) {
            fun runSession(creator: SessionBuilder.Receiver, scope: SessionScope, input: Any?): Any? = run(creator, scope, input)
        }

        class SessionScope(val session: Session)

        /** A move of [scope]'s session to [state], with the [cause] of it (null for none). */
        class SessionActions(val scope: SessionScope, val state: Any, val cause: Throwable?)

        object Cancelled
    }

    /** The orders of one [owner]. */
    class OrderScope(val owner: Any?) {
        class OrderRequest
        class Entry
    }
}
