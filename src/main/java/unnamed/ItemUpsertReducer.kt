/*
 * Reducer that inserts an agent or updates its label in the repository, then returns the state
 * holding the repository's full agent list.
 */
package unnamed

internal class ItemUpsertReducer(
    private val repository: AgentRepositoryImpl,
    private val key: String,
    private val label: String
) : (AgentState) -> AgentState {
    override fun invoke(state: AgentState): AgentState {
        val id = key
        val lbl = label

        val existing = repository.agents[id]
        // An existing agent keeps its other fields, while a missing key creates a new Agent.
        val saved = existing?.copy(label = lbl) ?: Agent(id, label = lbl)
        repository.storeAgent(saved)
        repository.postStoreAgent(saved)

        // The list follows the iteration order of the repository map's entries.
        val items = ArrayList<Agent>()
        for (entry in repository.agents.entries) {
            items.add(entry.value)
        }
        return state.copy(agents = items)
    }
}
