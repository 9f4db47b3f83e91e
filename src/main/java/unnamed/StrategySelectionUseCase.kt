package unnamed

import kotlinx.coroutines.flow.Flow

/** The chosen money-management strategy. */
interface StrategySelectionUseCase {
    fun strategyFlow(): Flow<AllocationMode>

    /** The chosen strategy under the strategies list's name. */
    fun getStrategies(): Flow<AllocationMode> = strategyFlow()
}
