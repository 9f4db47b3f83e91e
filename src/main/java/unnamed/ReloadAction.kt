package unnamed

/** Reloading the agents: the state lists every stored agent, loaded. */
class ReloadAction(private val repository: AgentRepository) : (AgentState) -> AgentState {
    override fun invoke(state: AgentState): AgentState = AgentState(true, repository.agents.values.toList())
}
