package unnamed

/** A successful answer without a body. */
class ApiEmptyResponse<T> : ApiResponse<T>()
