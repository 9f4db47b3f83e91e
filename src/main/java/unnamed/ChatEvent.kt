package unnamed

/** An event of the chat's websocket. */
interface ChatEvent
