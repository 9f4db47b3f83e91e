package unnamed

/** OkHttp's call under the name the HTTP steps take it by. */
typealias HttpCall = okhttp3.Call
