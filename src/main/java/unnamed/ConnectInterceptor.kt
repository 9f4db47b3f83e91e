/*
 * Finds a healthy connection for the chain's call, builds an Exchange over its codec and passes
 * the request on through a copy of the chain that carries that exchange. The call's flags are
 * checked and then set under the call's own lock, so other threads see a consistent body-open
 * state.
 */
package unnamed

import java.io.IOException

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {

    override fun intercept(chain: InterceptorChain): HttpResponse2 {
        val call = chain.call
        // The call must still expect exchanges and have no request or response body open,
        // otherwise check throws IllegalStateException.
        synchronized(call) {
            check(call.expectMoreExchanges) { "released" }
            check(!call.responseBodyOpen)
            check(!call.requestBodyOpen)
        }

        val exchangeFinder = call.exchangeFinder!!
        val client = call.client
        // Non-GET requests get the extensive health checks on the pooled connection.
        val codec = try {
            exchangeFinder.findHealthyConnection(
                chain.connectTimeoutMillis,
                chain.readTimeoutMillis,
                chain.writeTimeoutMillis,
                client.pingIntervalMillis,
                client.retryOnConnectionFailure,
                chain.request.method != "GET"
            ).newCodec(client, chain)
        } catch (e: RouteException) {
            // The route's last connect exception is recorded as the failure before rethrowing.
            exchangeFinder.trackFailure(e.lastConnectException)
            throw e
        } catch (e: IOException) {
            exchangeFinder.trackFailure(e)
            // Other I/O failures are recorded, then wrapped so callers only ever see
            // RouteException from this step.
            throw RouteException(e)
        }
        val exchange = Exchange(call, call.eventListener, exchangeFinder, codec)
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.requestBodyOpen = true
            call.responseBodyOpen = true
        }

        // Cancellation is checked after the exchange is installed on the call.
        if (call.canceled) throw IOException("Canceled")
        val connectedChain = chain.copy(exchange = exchange)
        return connectedChain.proceed(chain.request)
    }
}
