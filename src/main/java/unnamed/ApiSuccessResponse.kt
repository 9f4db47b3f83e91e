package unnamed

/** A successful answer with its body. */
class ApiSuccessResponse<T>(override val body: T) : ApiResponse<T>()
