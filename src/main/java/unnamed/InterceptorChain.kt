package unnamed

/** The chain an OkHttp [Interceptor] passes its request on through. */
typealias InterceptorChain = okhttp3.Interceptor.Chain

val InterceptorChain.request: HttpRequest
    get() = request()
