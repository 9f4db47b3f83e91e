package unnamed

/** The side effect of resetting the agents: it is logged. */
object ResetCall : (AgentState) -> Unit {
    override fun invoke(state: AgentState) {
        SdkHolder.log("Agents reset")
    }
}
