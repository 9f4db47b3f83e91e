package unnamed

import java.io.IOException

/** Finds a healthy connection for a call's exchange, and learns from failed routes. */
interface ExchangeFinder {
    fun findHealthyConnection(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        pingIntervalMillis: Int,
        connectionRetryEnabled: Boolean,
        doExtensiveHealthChecks: Boolean,
    ): PooledConnection

    fun trackFailure(e: IOException)
}
