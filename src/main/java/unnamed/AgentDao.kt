package unnamed

/** The chat database's agents. */
interface AgentDao {
    fun insert(agent: DbAgent)
}
