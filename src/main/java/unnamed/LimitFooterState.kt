package unnamed

/** A limit block's footer (its hint text). */
data class LimitFooterState(val textRes: Int)
