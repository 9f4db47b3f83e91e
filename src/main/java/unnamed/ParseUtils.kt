package unnamed

/** The shared buffer of the chat's id parsing. */
object ParseUtils {
    @JvmField
    val BUFFER = StringBuilder()
}
