package unnamed

import com.jivosite.sdk.db.SdkDb
import java.util.LinkedHashMap
import androidx.lifecycle.MutableLiveData as Pyz8qQ7JhRqJrxA4iPOEwDpbi

/**
 * Implementation of [AgentRepository] for storing information
 * about available agents.
 */
internal class AgentRepositoryImpl(
        private val schedulers: Schedulers,
        private val db: SdkDb
) : StatefulRepository<AgentState>(schedulers, "Agent", AgentState(0)), AgentRepository {

    override val agents = LinkedHashMap<String, Agent>()
    private val agentSubjects = Subject<String, Agent>()

    private val loading = Pyz8qQ7JhRqJrxA4iPOEwDpbi<Boolean>(false)

    override fun getLoading(): Pyz8qQ7JhRqJrxA4iPOEwDpbi<Boolean> = loading

    /**
     * Default agent is stored on the UI executor, so getAgent returns null for its id until that
     * task has run.
     */
    init {
        schedulers.uiExecutor().execute {
            storeAgent(Agent.Default)
        }
    }

    internal fun postStoreAgent(agent: Agent) {
            schedulers.uiExecutor().execute {
                storeAgent(agent)
            }
    }

    /**
     * A repeated id replaces the stored agent; LinkedHashMap keeps the id's first insertion
     * position.
     */
    override fun storeAgent(agent: Agent) {
        agents[agent.id] = agent
        agentSubjects.onNext(agent.id, agent)
    }

    override fun observeAgent(agentId: String): Pyz8qQ7JhRqJrxA4iPOEwDpbi<Agent?> {
        return agentSubjects.get(agentId, null)
    }

    /**
     * Reads the map directly rather than the repository state; unknown ids give null.
     */
    override fun getAgent(agentId: String): Agent? {
        return agents[agentId]
    }

    override fun observeAgents() = stateRelay

    override fun updateAgentName(agentId: String, name: String) {
        updateStateInRepositoryThread {
            effect { UpdateNameCall(this@AgentRepositoryImpl, agentId, name) }
            transform { UpdateNameAction(this@AgentRepositoryImpl, agentId, name) }
        }
    }

    override fun updateAgentTitle(agentId: String, title: String) {
        updateStateInRepositoryThread {
            effect { UpdateTitleCall(this@AgentRepositoryImpl, agentId, title) }
            transform { UpdateTitleAction(this@AgentRepositoryImpl, agentId, title) }
        }
    }

    override fun updateAgentStatus(agentId: String, status: String) {
        updateStateInRepositoryThread {
            // Exact, case-sensitive match; any other value, including empty, becomes a custom
            // status.
            val newStatus = when (status) {
                "online" -> AgentTypes.Online
                "offline" -> AgentTypes.Default
                else -> AgentTypes.Custom(status)
            }
            effect { StatusCall(this@AgentRepositoryImpl, agentId, newStatus) }
            transform { StatusAction(this@AgentRepositoryImpl, agentId, newStatus) }
            // Only status updates add a status step.
            status { StatusLabel(this@AgentRepositoryImpl) }
        }
    }

    override fun updateAgentPhoto(agentId: String, photo: String) {
        updateStateInRepositoryThread {
            effect { PhotoCall(this@AgentRepositoryImpl, agentId, photo) }
            transform { PhotoAction(this@AgentRepositoryImpl, agentId, photo) }
        }
    }

    override fun reset() {
        updateStateInRepositoryThread {
            effect { ResetCall }
            transform(ResetTransform)
        }
    }

    /**
     * No effect step here, only a state transform.
     */
    override fun reload() {
        updateStateInRepositoryThread {
            transform { ReloadAction(this@AgentRepositoryImpl) }
        }
    }

}
