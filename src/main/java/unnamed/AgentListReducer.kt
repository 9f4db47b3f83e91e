package unnamed

internal class AgentListReducer(private val agentRepository: AgentRepository): (AgentState) -> AgentState {

    // Stores copies of the state's agents, then resets every stored agent to the default type.
    override fun invoke(state: AgentState) = state.run {
        mutableListOf<Agent>().apply {
            addAll(agents.map { it.copy() })
        }.also { agentList ->
            agentList.forEach { agent -> agentRepository set agent }
            // This resets every agent held by the repository, not only this state's, while the
            // returned list keeps the original types.
            agentRepository.agents.forEach { (_, agent) ->
                val selectedAgent = agent.copy(type = AgentTypes.Default)
                agentRepository set selectedAgent
            }
        }
    }.let { mutableList: MutableList<Agent> ->
        AgentState(true, mutableList)
    }
}
