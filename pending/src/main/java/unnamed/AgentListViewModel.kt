package unnamed

internal class AgentListViewModel(
    agentRepository: AgentRepository
) : BaseViewModel3<AgentEntry>(agentRepository) {

    /**
     * The lambda returns its input, so entries pass through unchanged.
     */
    val agents = MLtKJSalSx.gjghIiNxpycqkM6zBLmw8F7DTrzdB(_entry) { it }

    var agent: ServiceBundle? = null
}
