/*
 * Exposes the selected strategy by combining a stored index with the strategies flow, so a new
 * emission follows any change to either.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class StrategyInstructionSelectionProviderBase(
    private val strategiesProvider: StrategyInstructionsProvider
) : StrategyInstructionSelectionProvider {
    private val selectedIndex = MutableStateFlow(0)

    override val selectedStrategyInstruction: Flow<StrategyInfo> = combine(selectedIndex, strategiesProvider.getStrategiesFlow()) {
        index, strategies ->
        strategies[index]
    }

    override fun selectStrategyInstruction(newStrategyUi: StrategyInfo) {
        // Matches by id against the current state snapshot and stores only the position.
        selectedIndex.value = (strategiesProvider.getStrategiesState().value.indexOfFirst { it.id ==  newStrategyUi.id })
    }
}
