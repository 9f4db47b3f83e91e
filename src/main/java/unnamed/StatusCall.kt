package unnamed

/** The side effect of an agent's status update: it is logged. */
class StatusCall(private val repository: AgentRepository, private val agentId: String, private val value: AgentTypes) : (AgentState) -> Unit {
    override fun invoke(state: AgentState) {
        SdkHolder.log("Agent $agentId status: $value")
    }
}
