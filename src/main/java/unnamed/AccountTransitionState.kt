package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether entering the Account tab is still to be reported as the account transition. */
class AccountTransitionState(initial: Boolean = false) : MutableStateFlow<Boolean> by MutableStateFlow(initial)
