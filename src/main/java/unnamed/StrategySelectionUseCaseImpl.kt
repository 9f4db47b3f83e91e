package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The strategy stored by [StrategySelectionPreference] as its position; the fixed amount while none is stored. */
class StrategySelectionUseCaseImpl(private val preference: StrategySelectionPreference) : StrategySelectionUseCase {
    override fun strategyFlow(): Flow<AllocationMode> =
        preference.getPreferences().map { index -> AllocationMode.entries.getOrNull(index ?: 0) ?: AllocationMode.FIXED }
}
