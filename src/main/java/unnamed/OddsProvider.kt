package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps how the current bet was placed. */
class OddsProvider {
    val state = MutableStateFlow<PlacementState?>(null)

    fun setState(placementState: PlacementState) {
        state.value = placementState
    }
}
