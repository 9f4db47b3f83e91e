package unnamed

/** An agent's name update: the agent with id [agentId] gets [value] (created if new); the state lists every stored agent. */
class UpdateNameAction(private val repository: AgentRepository, private val agentId: String, private val value: String) : (AgentState) -> AgentState {
    override fun invoke(state: AgentState): AgentState {
        val agent = repository.getAgent(agentId) ?: Agent(agentId)
        repository set agent.copy(name = value)
        return state.copy(agents = repository.agents.values.toList())
    }
}
