package unnamed

/** Events of the chat connection's states. */
sealed class StateEvents {
    object Reset : StateEvents()
}
