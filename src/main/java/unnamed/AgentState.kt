package unnamed

/** The chat's agents as a state: whether they were loaded, and the list. */
data class AgentState(val loaded: Boolean = false, val agents: List<Agent> = emptyList()) {
    /** The state before anything is loaded; [version] is the first state's number (0). */
    constructor(version: Int) : this(false, emptyList())
}
