package unnamed

/** A failed request: an HTTP error answer or a call that could not be made. */
class ApiErrorResponse<T>(override val error: Throwable) : ApiResponse<T>()
