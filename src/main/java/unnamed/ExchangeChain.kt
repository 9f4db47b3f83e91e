package unnamed

import okhttp3.Interceptor

/** An interceptor chain over its call's exchange state, and the exchange once connected. */
class ExchangeChain(
    val delegate: Interceptor.Chain,
    val call: ExchangeCall,
    val exchange: Exchange?,
) : Interceptor.Chain by delegate

val InterceptorChain.call: ExchangeCall
    get() = (this as ExchangeChain).call

val InterceptorChain.connectTimeoutMillis: Int
    get() = connectTimeoutMillis()

val InterceptorChain.readTimeoutMillis: Int
    get() = readTimeoutMillis()

val InterceptorChain.writeTimeoutMillis: Int
    get() = writeTimeoutMillis()

/** The same chain over [exchange]. */
fun InterceptorChain.copy(exchange: Exchange?): ExchangeChain =
    ExchangeChain((this as ExchangeChain).delegate, call, exchange)
