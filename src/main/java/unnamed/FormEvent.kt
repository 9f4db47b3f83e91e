package unnamed

/** What the user does on a form screen. */
sealed interface FormEvent {
    object OnInputClick : FormEvent
}
