package unnamed

/** Pauses of the app's start: [firstScreenDelay] (ms) before the first screen opens; none unless set. */
object ScreenDelays {
    var firstScreenDelay: Long = 0L
}
