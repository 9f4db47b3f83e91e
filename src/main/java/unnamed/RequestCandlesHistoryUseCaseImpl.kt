/*
 * Collects candle history by paging backward: each pass requests a batch with retries, prepends it
 * to the accumulated list, and moves the request's end to the earliest candle found. Paging stops
 * once the earliest candle reaches endTime or a batch or the list is empty, and the collected list
 * is returned as success.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.unwrap
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class RequestCandlesHistoryUseCaseImpl(
    tradingRepository: TradingRepository
) : RequestCandlesHistoryUseCase(tradingRepository) {

    override suspend fun requestWithTimeFrame(
        ticker: String,
        endTime: Long,
        startTime: Long,
        additionalCandlesAmount: Int,
        quotation: Boolean,
        timeFrame: Int
    ): CommonResult<List<CommonChartEntriesHistoryPoint>> {
        val allCandles = mutableListOf<CommonChartEntriesHistoryPoint>()
        // calculatedEndTime starts at startTime and is passed as the request's endTime, while
        // endTime is passed as the request's startTime and serves as the stop bound.
        var calculatedEndTime = startTime
        while (true) {
            // Retries the request with a doubling delay until it succeeds
            // or the delay reaches the window.
            val maxAttempts = Int.MAX_VALUE
            val window = 4000.milliseconds
            var currentDelay = 20.milliseconds
            val timeout = Duration.INFINITE
            val startedAt = System.currentTimeMillis()
            var attempts = 0
            var result: CommonResult<List<CommonChartEntriesHistoryPoint>>
            while (true) {
                result = requestCandles(
                    ticker = ticker,
                    endTime = calculatedEndTime,
                    candlesQuantity = additionalCandlesAmount,
                    startTime = endTime,
                    timeFrame = timeFrame
                )
                attempts++
                if (result is ResultOk) {
                    break
                }
                // On repeated failures the delays run 20, 40, and so on up to 2560 ms; after the
                // ninth failed attempt currentDelay is 5120 ms, at or above the window, so the
                // pass ends with an error.
                if (currentDelay >= window || attempts == maxAttempts) {
                    result = ResultError(CommonError.OurServerError())
                    break
                }
                if (System.currentTimeMillis() - startedAt > timeout.inWholeMilliseconds) {
                    result = ResultError(CommonError.OurServerError())
                    break
                }
                delay(currentDelay)
                currentDelay *= 2
            }
            val batch = result.unwrap().orEmpty()
            // Inserted at the front because each later request ends at the current earliest
            // candleId, so its batch comes before what is already collected.
            allCandles.addAll(0, batch)
            val firstCandleInBatch = allCandles.getOrNull(0)
            // 1. Батч начинается раньше или равен желаемому startTime.
            // 2. В итоге массив стал пустым.
            // 3. Батч пустой.
            if ((firstCandleInBatch != null && firstCandleInBatch.candleId <= endTime) || allCandles.isEmpty() || batch.isEmpty()) {
                break
            }
            // Мы придвигаем окно ещё ближе к началу, чтобы посмотреть что было раньше.
            calculatedEndTime = firstCandleInBatch?.candleId ?: startTime
        }
        return ResultOk(allCandles)
    }
}
