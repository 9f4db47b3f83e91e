package unnamed

/** A chat message queued for sending. */
class QueuedMessage(val text: String)
