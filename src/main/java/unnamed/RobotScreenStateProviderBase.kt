package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Robot screen's mode: trading while the robot runs, the indicators otherwise. */
class RobotScreenStateProviderBase {
    private val modeState = MutableStateFlow(IndicatorsMode.DefaultIndicators)

    val mode: StateFlow<IndicatorsMode> = modeState

    fun setMode(mode: IndicatorsMode) {
        modeState.value = mode
    }
}
