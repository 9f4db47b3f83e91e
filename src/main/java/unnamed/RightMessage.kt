package unnamed

/** Marks a websocket payload that is a well-formed event; see [WsMessage.of]. */
class RightMessage
