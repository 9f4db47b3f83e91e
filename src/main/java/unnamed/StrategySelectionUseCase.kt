package unnamed

import kotlinx.coroutines.flow.Flow

/** The chosen money-management strategy. */
interface StrategySelectionUseCase {
    fun strategyFlow(): Flow<AllocationMode>
}
