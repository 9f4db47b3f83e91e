package unnamed

/** State of the platform's websocket connection. */
enum class ConnectionState {
    CLOSE,
    PROGRESS,
    OPEN,
    FAILED,
    FAILED_ONCE,
    FAILED_WS_MESSAGE,
    FAILED_PLATFORM;

    val isConnected: Boolean get() = this == OPEN

    /** The chat socket's connected state. */
    class Connected
}
