package unnamed

import okhttp3.OkHttpClient

/** Builds the OkHttp clients the app's sockets and calls go through. */
object OkHttpClientFactory {
    fun create(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
}
