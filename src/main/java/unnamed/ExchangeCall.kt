package unnamed

import okhttp3.EventListener
import okhttp3.OkHttpClient

/** A call's exchange state as the connect step reads and sets it. */
class ExchangeCall(
    val client: OkHttpClient,
    val eventListener: EventListener,
    val exchangeFinder: ExchangeFinder?,
) {
    var expectMoreExchanges: Boolean = true
    var requestBodyOpen: Boolean = false
    var responseBodyOpen: Boolean = false
    var interceptorScopedExchange: Exchange? = null
    var exchange: Exchange? = null

    @Volatile
    var canceled: Boolean = false
}
