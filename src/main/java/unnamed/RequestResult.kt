package unnamed

/** A request's result as a repository posts it: empty until the data comes. */
class RequestResult(val data: Any? = null)
