package unnamed

/** Sends the app's requests over the platform's websocket. */
interface WebSocketExecutor
