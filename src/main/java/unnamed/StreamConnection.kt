package unnamed

import okhttp3.internal.http2.ErrorCode

/**
 * An HTTP/2 connection's pushed streams: the keys still pending and who is told of a reset one.
 */
class StreamConnection(val appConfigUtils: ResetListener) {
    val pendingKeys: MutableSet<Int> = LinkedHashSet()

    interface ResetListener {
        /**
         * Told that a pushed stream was reset with [errorCode].
         */
        fun getViewModelScope(errorCode: ErrorCode)
    }
}
