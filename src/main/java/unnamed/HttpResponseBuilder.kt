package unnamed

import okhttp3.ResponseBody

/** Builds a copy of [response] with another [body] and [code]. */
class HttpResponseBuilder(private val response: HttpResponse) {
    var body: ResponseBody? = response.body
    var code: Int = response.code

    fun build(): HttpResponse = response.newBuilder().body(body).code(code).build()
}
