package unnamed

/** A chat agent: its id, name, title, photo, label and status. */
data class Agent(
    val id: String,
    val name: String = "",
    val title: String = "",
    val photo: String = "",
    val label: String = "",
    val type: AgentTypes = AgentTypes.Default,
) {
    companion object {
        /** The agent shown before any agent is known. */
        val Default = Agent("0")
    }
}
