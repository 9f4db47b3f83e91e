package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The strategies as the chooser shows them: as they change, and the latest (empty until known). */
interface StrategyInstructionsProvider {
    fun getStrategiesFlow(): Flow<List<StrategyInfo>>

    fun getStrategiesState(): StateFlow<List<StrategyInfo>>
}
