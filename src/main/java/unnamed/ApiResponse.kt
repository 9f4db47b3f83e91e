package unnamed

import retrofit2.Response

/** The chat API's answer to a request, as its calls give it: a success, an empty success or an error. */
open class ApiResponse<T> {
    var code = 0
    var headers: Map<String, List<String>>? = null
    open val body: T? get() = null
    open val error: Throwable? get() = null

    /** Makes the answer of a finished call, or of one that failed. */
    class ResponseFactory {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                val answer: ApiResponse<T> = if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
                return answer.also {
                    it.code = response.code()
                    it.headers = java.util.TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER).apply { putAll(response.headers().toMultimap()) }
                }
            }
            val message = response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
            return ApiErrorResponse(RuntimeException(message))
        }

        fun <T> create(error: Throwable): ApiResponse<T> = ApiErrorResponse(error)
    }
}
