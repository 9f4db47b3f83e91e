package unnamed

/** Makes an upload's errors from a name and its detail. */
object ErrorFactory {
    fun create(info: ErrorInfo<String, String>): Map<String, String> = mapOf(info.first to info.second)
}
