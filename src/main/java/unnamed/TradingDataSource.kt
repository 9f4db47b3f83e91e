/*
 * Declares the trading calls the rest of the code works through; awaitBuySuccessful is the only
 * one with a body, and it is built on observeOpenedBets. Every call except addDeal answers with a
 * CommonResult, either directly or inside a Flow; addDeal returns its DefaultResponse itself.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.AddDealRequest
import com.api.core.backend.domain.models.requestModels.GetCandleHistoryRequestApi
import com.api.core.backend.domain.models.requestModels.MakeABetRequestApi
import com.api.core.backend.domain.models.responseModels.ChartEntryPointsHistoryResponseApi
import com.api.core.backend.domain.models.responseModels.ChartPointsHistoryResponseApi
import com.api.core.backend.domain.models.responseModels.DefaultResponse
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesToTimestampRequest
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl
import com.welmefen.core.backend.modelsResponse.OrderOpenMessageResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Trading on the platform: quotes, bets and candle history, and robot deals reported to the app's API. */
internal interface TradingDataSource {
    suspend fun addDeal(request: AddDealRequest): DefaultResponse

    fun prepare()

    suspend fun subscribeToTradingPoints(request: CommonGetBetRequest): Flow<CommonResult<AssetPointResponseImpl>>

    /**
     * The call suspends and then returns a Flow, so it may do work before anything collects the
     * bet's results.
     */
    suspend fun makeABet(api: MakeABetRequestApi): Flow<CommonResult<SuccessResult<CommonBetResponse>>>

    /**
     * This call is not suspend, so the flow is built without waiting; awaitBuySuccessful collects
     * it.
     */
    fun observeOpenedBets(): Flow<CommonResult<OrderOpenMessageResponseImpl>>

    /** Suspends until the platform confirms the next opened bet. */
    suspend fun awaitBuySuccessful() {
        // first() takes whichever result arrives first, error results included, then cancels
        // collection. It throws NoSuchElementException if the flow completes empty.
        observeOpenedBets().first()
    }

    suspend fun historyPoints(api: GetCandleHistoryRequestApi): CommonResult<ChartPointsHistoryResponseApi>

    /**
     * Takes the same request type as historyPoints but answers with the entry-points response
     * model.
     */
    suspend fun historyCandle(request: GetCandleHistoryRequestApi): CommonResult<ChartEntryPointsHistoryResponseApi>

    suspend fun historyCandleToTimestamp(request: CommonGetCandlesToTimestampRequest): CommonResult<List<CommonChartEntriesHistoryPoint>>
}
