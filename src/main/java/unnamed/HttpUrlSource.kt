/*
 * Builds a default OkHttp GET request for the stored URL.
 */
package unnamed

class HttpUrlSource(val url: String) : HttpRequestFactory {

    override fun build(): HttpRequest {
        val builder = okhttp3.Request.Builder()
        builder.url(url)
        return builder.build()
    }

}
