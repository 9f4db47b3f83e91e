package unnamed

/** Two switches; on when either is. */
class ToggleState(val primary: Boolean, val secondary: Boolean)
