package unnamed

/** An interceptor of the OkHttp client's calls. */
typealias Interceptor = okhttp3.Interceptor
