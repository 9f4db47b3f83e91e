package unnamed

/** Sends the pending events of a transport while its caller waits. */
class BlockingEventSender(val transport: Any)
