package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the robot's account can be chosen. */
class AccountSelectionEnabledProvider {
    private val enabledState = MutableStateFlow(true)

    val enabled: StateFlow<Boolean> = enabledState

    /** The same, as the Robot screen sets it. */
    var value: Boolean
        get() = enabledState.value
        set(value) = setEnabled(value)

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }
}
