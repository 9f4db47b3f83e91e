package unnamed

/** Builds the OkHttp request of a call. */
interface HttpRequestFactory {
    fun build(): HttpRequest
}
