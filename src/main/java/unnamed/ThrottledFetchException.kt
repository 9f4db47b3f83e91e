package unnamed

/** Remote Config's fetch refused because fetches are throttled. */
class ThrottledFetchException(message: String) : Exception(message)
