package unnamed

/** The nickname field's character counter: shown with the count while editing, else empty. */
sealed class CharCounterState {
    class VisibleCharCounter(val count: Int) : CharCounterState()

    object Empty : CharCounterState()
}
