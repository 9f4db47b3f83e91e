package unnamed

/** A record naming an agent by its key. */
interface AgentRecord {
    fun agentKey(): String
}
