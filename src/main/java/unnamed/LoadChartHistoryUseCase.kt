package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot's asset's candle history state. */
interface LoadChartHistoryUseCase {
    fun history(): Flow<CandlesHistory>
}
