package unnamed

import kotlinx.coroutines.flow.Flow

/** The strategy whose instruction is shown, and the choice of another. */
interface StrategyInstructionSelectionProvider {
    val selectedStrategyInstruction: Flow<StrategyInfo>

    fun selectStrategyInstruction(newStrategyUi: StrategyInfo)
}
