package unnamed

/** The chat API's answer to a request, as its calls give it. */
class ApiResponse<T>
