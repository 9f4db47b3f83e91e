package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The Robot tab's strategy part: the chosen strategy as the chooser shows it, the sheets to open
 * (the strategies' help, the chooser) and the choice of another strategy, which the robot's next
 * run takes ([StrategySelectionPreference] keeps its position).
 */
class RobotStrategiesViewModel(
    private val strategiesProvider: StrategyInstructionsProvider,
    private val strategySelectionUseCase: StrategySelectionUseCase,
    private val strategySelectionPreference: StrategySelectionPreference,
) : ViewModel() {

    val onInit: Flow<StrategyInfo> =
        combine(strategiesProvider.getStrategiesFlow(), strategySelectionUseCase.strategyFlow()) { strategies, mode ->
            strategies.firstOrNull { it.mode == mode }
        }.filterNotNull()

    private val sheets = MutableSharedFlow<StrategiesSheet>(extraBufferCapacity = 1)
    val betHistory: SharedFlow<StrategiesSheet> = sheets

    /** The strategies to choose from, as last known. */
    val strategies: List<StrategyInfo> get() = strategiesProvider.getStrategiesState().value

    fun openInfo() {
        sheets.tryEmit(StrategiesSheet.INFO)
    }

    fun openStrategies() {
        sheets.tryEmit(StrategiesSheet.STRATEGIES)
    }

    /** A locked strategy can't be chosen, nor a PRO one without PRO. */
    fun selectStrategy(strategy: StrategyInfo) {
        if (strategy.isLocked || strategy.isPro) return
        viewModelScope.launch { strategySelectionPreference.savePersistent { strategy.mode.ordinal } }
    }
}
