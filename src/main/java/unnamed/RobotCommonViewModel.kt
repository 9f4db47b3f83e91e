package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Robot screen host's view model: its parts' visibility, the account choice's lock, the robot's state. */
internal class RobotCommonViewModel(
    val robotCommonViewsVisibilityController: RobotCommonViewsVisibilityController,
    val accountSelectionEnabledProvider: AccountSelectionEnabledProvider,
    private val robotTrading: RobotTrading,
) : ViewModel(), RobotViewModel {
    override val tradingStateFlow = MutableStateFlow<RobotViewState?>(null)

    val tradingEnabledFlow: StateFlow<Boolean> get() = robotTrading.tradingEnabled

    val stateJob = MutableStateFlow(RobotCommonState())

    /** Waits until the screen's views show, then restores the robot's run. */
    suspend fun subscribeWaitingRobotSignalSubscription() {
        robotCommonViewsVisibilityController.awaitReady()
        robotTrading.restoreTrading()
    }
}
