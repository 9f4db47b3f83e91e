package unnamed

/** The agents' list screen's entry: the agents it shows. */
data class AgentEntry(val agents: List<Agent> = emptyList())
