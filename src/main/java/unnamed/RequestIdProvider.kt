package unnamed

/** A new id for each request. */
interface RequestIdProvider {
    fun requestId(): String
}
