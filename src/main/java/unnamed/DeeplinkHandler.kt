package unnamed

/** Handles the deep links of one [key] with their data. */
interface DeeplinkHandler<T> {
    val key: DeeplinkAction

    /** Follows the deep link; a handler that only maps its data ([map]) follows it no further. */
    fun handle(data: T) {
        map(data)
    }

    /** What the deep link's data maps to; a handler that follows it itself maps it to nothing. */
    fun map(data: T): Any? = null
}
