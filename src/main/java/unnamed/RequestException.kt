package unnamed

/**
 * A request the server answered with a failure status; [response] holds what it sent back.
 */
class RequestException(
    val response: Response?,
    val errorMessage: String?
) : Exception(errorMessage) {

    class Response(val code: Int, val content: Content?)

    class Content(private val body: String) {
        fun text(): String = body
    }
}
