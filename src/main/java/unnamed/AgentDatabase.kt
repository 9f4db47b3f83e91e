package unnamed

/** The chat's database. */
interface AgentDatabase {
    fun agentDao(): AgentDao
}
