package unnamed

import androidx.lifecycle.map

internal class AgentListViewModel(
    agentRepository: AgentRepository
) : BaseViewModel3<AgentEntry>(agentRepository) {

    /**
     * The lambda returns its input, so entries pass through unchanged.
     */
    val agents = _entry.map { it }

    var agent: ServiceBundle? = null

    /** The chat session its quick replies go to (ChatChipListener). */
    val chatController = ChatController()
}
