package unnamed

/** Handles the deep links of one [key] with their data. */
interface DeeplinkHandler<T> {
    val key: DeeplinkAction

    fun handle(data: T)
}
