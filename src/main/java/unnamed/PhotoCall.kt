package unnamed

/** The side effect of an agent's photo update: it is logged. */
class PhotoCall(private val repository: AgentRepository, private val agentId: String, private val value: String) : (AgentState) -> Unit {
    override fun invoke(state: AgentState) {
        SdkHolder.log("Agent $agentId photo: $value")
    }
}
