package unnamed

/** Why the websocket connects. */
interface ConnectReason
