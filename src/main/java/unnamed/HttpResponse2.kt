package unnamed

/** An OkHttp response. */
typealias HttpResponse2 = okhttp3.Response
