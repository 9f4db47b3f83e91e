package unnamed

/** A share in percent (0 to 100). */
fun Int.percent(): Int = this
