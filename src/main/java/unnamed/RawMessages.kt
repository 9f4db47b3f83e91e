package unnamed

/** The [name] messages of [channel] and of [secondChannel], if there is one, unparsed. */
fun rawMessages(channel: MessagesHolder, name: String, secondChannel: MessagesHolder?): WebSocketResponseFlow =
    WebSocketResponseFlow(channel.mergedMessages(name, secondChannel))
