package unnamed

/** The chat input's states. */
sealed interface InputStates {
    class CanSendState(val canSend: Boolean) : InputStates
}
