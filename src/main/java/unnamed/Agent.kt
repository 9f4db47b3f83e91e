package unnamed

/** A chat agent: its id, name, title, photo, label and status; [model] and [servicedBy] are its title and photo under the names the database's rows give them. */
data class Agent(
    val id: String,
    val name: String = "",
    val title: String = "",
    val photo: String = "",
    val label: String = "",
    val type: AgentTypes = AgentTypes.Default,
) {
    val model: String get() = title

    val servicedBy: String get() = photo

    companion object {
        /** The agent shown before any agent is known. */
        val Default = Agent("0")
    }
}
