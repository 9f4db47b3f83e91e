package unnamed

/** A range of seconds of a minute. */
data class ValueRange(val minSeconds: Int, val maxSeconds: Int)
