package unnamed

/** The side effect of an agent's title update: it is logged. */
class UpdateTitleCall(private val repository: AgentRepository, private val agentId: String, private val value: String) : (AgentState) -> Unit {
    override fun invoke(state: AgentState) {
        SdkHolder.log("Agent $agentId title: $value")
    }
}
