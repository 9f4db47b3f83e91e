package unnamed

/** The condition of an agent's status update: it applies once the agents are loaded or while none is stored yet. */
class StatusLabel(private val repository: AgentRepository) : (AgentState) -> Boolean {
    override fun invoke(state: AgentState): Boolean = state.loaded || repository.agents.isEmpty()
}
