package unnamed

/** A successful answer with its body. */
class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
