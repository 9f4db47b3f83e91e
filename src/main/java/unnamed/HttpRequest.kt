package unnamed

import okhttp3.HttpUrl
import okhttp3.Request

/** An OkHttp request. */
typealias HttpRequest = Request

/** Sets the header [name] to [value]. */
fun Request.Builder.headers(name: String, value: String): Request.Builder = header(name, value)

fun HttpUrl.toBuilder(): HttpUrl.Builder = newBuilder()
