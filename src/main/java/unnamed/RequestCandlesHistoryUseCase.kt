package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesToTimestampRequest

/** Candle history of an asset, times in seconds, read page by page from [tradingRepository]. */
internal abstract class RequestCandlesHistoryUseCase(private val tradingRepository: TradingRepository) {

    abstract suspend fun requestWithTimeFrame(
        ticker: String,
        endTime: Long,
        startTime: Long,
        additionalCandlesAmount: Int,
        quotation: Boolean,
        timeFrame: Int
    ): CommonResult<List<CommonChartEntriesHistoryPoint>>

    /**
     * Up to [candlesQuantity] candles of [timeFrame] seconds that start before [endTime], so a page
     * that ends at the first candle of the page before it does not repeat that candle. The caller
     * stops paging at [startTime], the earliest time it wants.
     */
    protected suspend fun requestCandles(
        ticker: String,
        endTime: Long,
        candlesQuantity: Int,
        startTime: Long,
        timeFrame: Int
    ): CommonResult<List<CommonChartEntriesHistoryPoint>> =
        tradingRepository.candlesToTimestamp(
            CommonGetCandlesToTimestampRequest(ticker, endTime - 1, timeFrame, candlesQuantity)
        )
}
