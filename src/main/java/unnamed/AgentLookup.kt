package unnamed

/** Finds agents in its [repository]. */
interface AgentLookup {
    val repository: AgentRepository
}
