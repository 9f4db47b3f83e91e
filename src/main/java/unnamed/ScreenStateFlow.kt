package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the screen is loading: [load] starts it, [update] ends it. */
class ScreenStateFlow {
    private val loadingState = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    fun load(value: Any?) {
        loadingState.value = true
    }

    fun update(value: Any?) {
        loadingState.value = false
    }
}
