package unnamed

import java.io.IOException

/** A route could not be connected; the last failure is kept. */
class RouteException(val firstConnectException: IOException) : RuntimeException(firstConnectException) {
    var lastConnectException: IOException = firstConnectException
        private set
}
