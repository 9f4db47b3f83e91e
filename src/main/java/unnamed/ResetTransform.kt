package unnamed

/** Resetting the agents: the state goes back to the first one. */
object ResetTransform : () -> (AgentState) -> AgentState {
    override fun invoke(): (AgentState) -> AgentState = { AgentState(0) }
}
