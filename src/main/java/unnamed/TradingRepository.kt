package unnamed

import com.api.core.backend.domain.models.responseModels.ChartEntryPointsHistoryResponseApi
import com.api.core.backend.domain.models.responseModels.CommonDefaultResponse
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesHistoryRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesToTimestampRequest
import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.requestModels.CommonAddDealRequest
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import kotlinx.coroutines.flow.Flow

/** Quotes, candle history and bet confirmations of the trading platform. */
internal interface TradingRepository {
    suspend fun historyCandle(request: CommonGetCandlesHistoryRequest): CommonResult<List<CommonChartEntriesHistoryPoint>>

    suspend fun historyCandleSafe(request: CommonGetCandlesHistoryRequest): CommonResult<ChartEntryPointsHistoryResponseApi>

    suspend fun subscribeToTradingPoints(request: CommonGetBetRequest): Flow<CommonResult<CommonChartEntryPoint>>

    suspend fun candlesToTimestamp(request: CommonGetCandlesToTimestampRequest): CommonResult<List<CommonChartEntriesHistoryPoint>>

    suspend fun awaitBuySuccessful(request: CommonGetBetRequest)

    fun success(): ResultOk<CommonDefaultResponse>

    /** Robot bet [betId]'s result for account [accountId] as the app's API takes it; no file names the platform's call for it, so it answers [success]. */
    suspend fun getBetResult(betId: Long, accountId: Long): CommonResult<CommonDefaultResponse> = success()

    /** Places the bet [request] and gives the platform's answers to it: its opening, then its close or error. */
    suspend fun requestBetResponses(request: WebSocketRequestAbstract): Flow<CommonResult<CommonBetResponse>>

    /** Reports a robot deal to the app's API. */
    suspend fun addDeal(request: CommonAddDealRequest): CommonResult<CommonDefaultResponse>
}
