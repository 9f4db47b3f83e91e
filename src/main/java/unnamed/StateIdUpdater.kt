/*
 * Replaces the id of a copied ViewState.
 */
package unnamed

class StateIdUpdater(
    val id: String,
) : Function1<ViewState, ViewState> {

    override fun invoke(state: ViewState): ViewState {
        return state.copy(id = id)
    }
}
