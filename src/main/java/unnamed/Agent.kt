package unnamed

/** A support agent of the chat. */
class Agent(val id: String, val name: String?, val title: String?, val photo: String?)
