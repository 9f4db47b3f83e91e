package unnamed

import retrofit2.Response

/** The chat API's answer to a request, as its calls give it: a success, an empty success or an error. */
open class ApiResponse<T> {
    /** Makes the answer of a finished call, or of one that failed. */
    class ResponseFactory {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            }
            val message = response.errorBody()?.string()?.takeIf { it.isNotEmpty() } ?: response.message()
            return ApiErrorResponse(RuntimeException(message))
        }

        fun <T> create(error: Throwable): ApiResponse<T> = ApiErrorResponse(error)
    }
}
