package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

/** The candles a summary direction is calculated over. */
internal fun interface DirectionSource {
    suspend fun candles(params: DirectionCalculatorParams): List<CommonChartEntriesHistoryPoint>
}
