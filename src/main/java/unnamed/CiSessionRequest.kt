package unnamed

/**
 * A platform session to keep; [isDemo] null keeps it for whichever account signs in with it.
 */
data class CiSessionRequest(
    val session: String,
    val isDemo: Boolean?
)
