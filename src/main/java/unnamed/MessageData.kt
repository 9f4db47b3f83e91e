package unnamed

/** A chat message's content: its text or file address. */
class MessageData(val content: String)
