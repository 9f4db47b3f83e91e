package unnamed

/** The state call of a message's update, keyed by the message's key. */
class MessageCall(val key: String)
