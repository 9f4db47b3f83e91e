package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A Robot screen view model that styles its views by the robot's trading state (null: the default style). */
interface RobotViewModel {
    val tradingStateFlow: StateFlow<RobotViewState?>
}
