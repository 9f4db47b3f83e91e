package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The asset (active) the chart's points belong to, null until a point comes. */
class ActiveIdState {
    private val id = MutableStateFlow<String?>(null)

    val activeId: StateFlow<String?> = id.asStateFlow()

    fun setActiveId(activeId: String) {
        id.value = activeId
    }
}
