package unnamed

/**
 * An HTTP/2 connection as its stream tasks see it: its name and the listener told of each new
 * stream.
 */
class Http2Connection(
    val listener: okhttp3.internal.http2.Http2Connection.Listener,
    val connectionName: String
)
