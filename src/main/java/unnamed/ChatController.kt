package unnamed

/** The chat session: the [agent] a client's messages go to, null while none is connected. */
class ChatController {
    var agent: ChatAgent? = null
}
