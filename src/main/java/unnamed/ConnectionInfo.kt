package unnamed

/** The chat socket's connection: its state and the payload it carries. */
class ConnectionInfo(val state: Any, val payload: Any?)
