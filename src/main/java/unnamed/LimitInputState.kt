package unnamed

/** A limit as typed in the limits sheet. */
data class LimitInputState(val value: Long)
