/*
 * Turns trading data-source results into domain results for candle history, live trading points,
 * opened bets and bet responses. Each method forwards to TradingDataSource. A ResultError passes
 * through unchanged, while a ResultOk payload is converted, and a null conversion becomes
 * ResultError(CommonError.OtherError()). Streaming calls return Flows mapped per emission, so
 * conversion runs only as they are collected. The safe variants and candlesToTimestamp hand their
 * call to the inherited safeRequest instead.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonDefaultResponse
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesHistoryRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesToTimestampRequest
import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.requestModels.CommonAddDealRequest
import com.api.core.backend.domain.models.requestModels.MakeABetRequestApi
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The same data source is also passed to BaseRepository together with the safe-requests API that
 * safeRequest relies on.
 */
internal class TradingRepositoryImpl(
    private val tradingDataSource: TradingDataSource,
    safeRequestsApi: SafeRequestsApi,
) : BaseRepository(tradingDataSource, safeRequestsApi), TradingRepository {
    override suspend fun historyCandle(request: CommonGetCandlesHistoryRequest): CommonResult<List<CommonChartEntriesHistoryPoint>> {
        return when (val result = tradingDataSource.historyCandle(request)) {
            is ResultOk -> {
                val candles = result.data.toChartEntryPoints()
                // A null from toChartEntryPoints means the payload could not be converted, and it
                // is reported as OtherError, so callers can tell failure apart from an empty
                // candle list.
                if (candles == null) ResultError(CommonError.OtherError()) else ResultOk(candles)
            }
            is ResultError -> result
        }
    }

    /**
     * Unlike historyCandle, no toChartEntryPoints conversion is applied here, and the data
     * source's result goes straight into safeRequest.
     */
    override suspend fun historyCandleSafe(request: CommonGetCandlesHistoryRequest) = safeRequest {
        tradingDataSource.historyCandle(request)
    }

    override suspend fun subscribeToTradingPoints(request: CommonGetBetRequest): Flow<CommonResult<CommonChartEntryPoint>> {
        // Only assetId is copied into the new request, so no other field of the caller's request
        // reaches the data source.
        return tradingDataSource.subscribeToTradingPoints(CommonGetBetRequest(request.assetId))
            .map { result ->
                when (result) {
                    is ResultOk -> {
                        val point = result.data.toDomainModel()
                        if (point == null) ResultError(CommonError.OtherError()) else ResultOk(point)
                    }
                    is ResultError -> result
                }
            }
    }

    override suspend fun candlesToTimestamp(request: CommonGetCandlesToTimestampRequest) = safeRequest {
        tradingDataSource.historyCandleToTimestamp(request)
    }

    /**
     * Declared without override, so it is reachable only through this class and not through
     * TradingRepository.
     */
    suspend fun subscribeToBuySuccessful() =
        tradingDataSource.observeOpenedBets().map {
            when (it) {
                is ResultOk -> {
                    val response = it.data
                    // Collectors only ever see a non-null response inside ResultOk.
                    if (response == null) ResultError(CommonError.OtherError()) else ResultOk(response)
                }
                is ResultError -> it
            }
        }

    override suspend fun awaitBuySuccessful(request: CommonGetBetRequest) {
        CommonGetBetRequest(request.assetId)
        tradingDataSource.awaitBuySuccessful()
    }

    /**
     * Builds a new ResultOk with an empty message and code 200 on each call.
     */
    override fun success() = ResultOk(CommonDefaultResponse("", 200))

    override suspend fun requestBetResponses(request: WebSocketRequestAbstract): Flow<CommonResult<CommonBetResponse>> =
        tradingDataSource.makeABet(request as MakeABetRequestApi).map {
            when (it) {
                is ResultOk -> ResultOk(it.data.data)
                is ResultError -> it
            }
        }

    // The app's API takes a deal as a balance id and a deal id (/v1/deal), which this request lacks.
    override suspend fun addDeal(request: CommonAddDealRequest): CommonResult<CommonDefaultResponse> =
        ResultError(CommonError.OtherError())
}
