package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.filterResultOk
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse

abstract class Trader<T : BetContext>(
    val analyticsLogger: TradingAssetsProvider,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val appData: AppData,
    val betRequestBuilder: BetExecutorFactory<T>,
    val accountRepository: AccountRepository,
    val activityStateProvider: ActivityStateProvider,
    val analytics: AnalyticsTracker,
    val betResponseSource: BetResultHolder,
    val delayProvider: DelayProvider,
    val amplitudeReporter: ConvertCurrencyUseCase,
    val betLimiter: TradingRepository,
    val balanceCache: BalanceCache,
    val betStateFlow: ObservableState,
    val errorReporter: BetHistory,
    val optionalState: ObservableState
) {

    companion object

    /**
     * Stays null until assigned; trySetupRate requires it to be set.
     */
    var betContext: T? = null

    suspend fun getBetResponses(wsra: WebSocketRequestAbstract): ResultStream<ResultOk<CommonBetResponse>> {
        return filterResultOk(BetResponseStream(betLimiter.requestBetResponses(wsra)))
    }

    suspend fun getFilteredResponses(wsra: WebSocketRequestAbstract): ResultStream<ResultOk<CommonBetResponse>> {
        val responses = getBetResponses(wsra)
        // Drops entries whose isDropped is true, on top of the ResultOk filtering in
        // getBetResponses, so callers get only successful, non-dropped responses.
        return FilteredStream(StreamFilterAction(null, { it.isDropped.not() }, responses))
    }

    /**
     * Throws NullPointerException when betContext is null, rather than returning false.
     */
    suspend fun trySetupRate(): Boolean {
        // the rate can only be set up once a bet context is present
        betContext!!
        val rate: RateSetupResult = RateReady
        return when (rate) {
            is RateSetupError -> sendError(rate.error)
            is AccountModeSelection -> accountModeSelectionUseCase(rate)
            RateReady -> true
        }
    }

    /**
     * Falls back to the device clock whenever serverTime holds null, so the result can differ from
     * server time by the device's clock offset.
     */
    open suspend fun getCurrentTime(): Long = appData.serverTime.value ?: System.currentTimeMillis()

}
