package unnamed

/** A file the agent sent in the chat: its name and address. */
data class AgentFileItem(val name: String, val url: String) : ItemModel
