package unnamed

import kotlinx.coroutines.CoroutineScope

/** The investment view model's scope, where the chart's added views animate. */
internal class ScopeProviderAdapter(viewModel: RobotInvestmentViewModelBase) {
    val scope: CoroutineScope = viewModel.scope
}
