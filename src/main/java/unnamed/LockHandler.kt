package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the last lock of the durations changed the chosen one. */
class LockHandler {
    val enabled = MutableStateFlow(false)

    fun setEnabled(value: Boolean) {
        enabled.value = value
    }
}
