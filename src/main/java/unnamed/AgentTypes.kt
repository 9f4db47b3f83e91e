package unnamed

/** An agent's status: online, offline (the default) or a status of its own. */
sealed class AgentTypes {
    object Online : AgentTypes()
    object Default : AgentTypes()
    data class Custom(val status: String) : AgentTypes()
}
