package unnamed

import com.tinder.scarlet.Lifecycle

/** The websocket's lifecycle states, as Scarlet's [Lifecycle] has them. */
interface ConnectionLifecycle {
    sealed class State(val state: Lifecycle.State) {
        object Started : State(Lifecycle.State.Started)

        sealed class Stopped(state: Lifecycle.State) : State(state) {
            object Aborted : Stopped(Lifecycle.State.Stopped.AndAborted)
        }
    }
}
