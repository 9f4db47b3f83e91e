package unnamed

/** An update the chat's server sent, with its data. */
class ChatUpdate(val data: Any?)
