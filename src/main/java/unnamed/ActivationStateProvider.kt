package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The account's activation state; the profile view model starts it when it is created. */
interface ActivationStateProvider {
    fun injectMembers()

    /** The account's balance state; none known unless the provider keeps one. */
    val stateFlow: StateFlow<BalanceStateHolder?> get() = MutableStateFlow(null)
}
