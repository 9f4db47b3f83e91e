package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/** The chat's agents (AgentRepositoryImpl): each by id, their state and their messages. */
interface AgentRepository {
    /** The agents stored so far, by id. */
    val agents: Map<String, Agent>

    /** Whether any agent is online. */
    val hasAgentOnline: LiveData<Boolean>
        get() = observeAgents().map { state -> state.agents.any { it.type == AgentTypes.Online } }

    fun storeAgent(agent: Agent)

    infix fun set(agent: Agent) = storeAgent(agent)

    /** Keeps an agent's message ([text]) from the source of that id. */
    fun addMessage(text: String, sourceId: String) {}

    fun getLoading(): MutableLiveData<Boolean>

    fun observeAgent(agentId: String): MutableLiveData<Agent?>

    fun getAgent(agentId: String): Agent?

    /** The agent of [key] (what a record naming an agent loads). */
    fun load(key: String): Any? = getAgent(key)

    fun fetch(key: String): Any? = getAgent(key)

    fun observeAgents(): LiveData<AgentState>

    fun updateAgentName(agentId: String, name: String)

    fun updateAgentTitle(agentId: String, title: String)

    fun updateAgentStatus(agentId: String, status: String)

    fun updateAgentPhoto(agentId: String, photo: String)

    fun reset()

    fun reload()
}
