package unnamed

/** A next bet of [value] with the session's [balance]. */
data class CheckIterationOrLvlParam(val value: Double, val balance: Double) : Record()
