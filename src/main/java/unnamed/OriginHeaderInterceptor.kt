/*
 * Rebuilds every outgoing request with an Origin header taken from originProvider plus fixed
 * User-Agent, Accept and X-Requested-With values, then passes it on down the chain.
 */
package unnamed

open class OriginHeaderInterceptor constructor(val originProvider:BaseAppDataHandler) : Interceptor{


    /**
     * Open so a subclass can change the header set; intercept calls it once per request, before
     * the new request is built.
     */
    open fun addHeaders(builder: okhttp3.Request.Builder, chain: InterceptorChain){
        builder.headers("Origin",originProvider.origin())
        builder.headers("User-Agent", "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.5005.78 Mobile Safari/537.36. webview_android_172 sampleapp webview")
        builder.headers("Accept", "application/json")
        builder.headers("X-Requested-With", "io.sampleapp")
    }

    override fun intercept(chain: InterceptorChain): HttpResponse2 {
        var request = chain.request
        var newRequest = request.newBuilder()
        addHeaders(newRequest,chain)
        var url = request.url.toBuilder()
        newRequest.url(url.build())
        return chain.proceed(newRequest.build())
    }
}
