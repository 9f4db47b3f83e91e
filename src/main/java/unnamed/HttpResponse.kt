package unnamed

/** OkHttp's response under the name the HTTP steps take it by (also `HttpResponse2`). */
typealias HttpResponse = okhttp3.Response
