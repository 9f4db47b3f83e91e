package unnamed

/** The state of the chat's messages, as a message update's block gets it. */
class MessageState
