package unnamed

/** What a chat data message carries. */
class MessageData
