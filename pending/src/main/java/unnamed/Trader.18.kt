package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.domain.models.requestModels.CommonAddDealRequest
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

abstract class Trader<T : BetContext>(
    val analyticsLogger: TradingAssetsProvider,
    val timeSelectionsProvider: TimeSelectionsProvider,
    val scope: AppData,
    val betExecutorFactory: BetExecutorFactory<T>,
    val accountRepository: AccountRepository,
    val activityStateProvider: ActivityStateProvider,
    val analytics: AnalyticsTracker,
    val balanceFormatter: OddsProvider,
    val delayProvider: DelayProvider,
    val amplitudeReporter: ConvertCurrencyUseCase,
    val betLimiter: TradingRepository,
    val balanceChecker: BalanceChecker,
    val balanceCache: MutableStateFlow<CommonUser?>,
    val newAssetsEvent: MutableStateFlow<Unit?>,
    val bestAssetHolder: Analytics,
    val errorLogger: MutableStateFlow<CommonError?>,
    val assetStateHolder: Analytics,
    val betErrorLogger: MutableStateFlow<BetErrorResponse?>
) {
    companion object

    var attemptCount = 0
    /**
     * Read into every deal request as it is built, so a request sent before this is set carries a
     * duration of 0.
     */
    var dealDuration = 0

    suspend fun createAddDealRequest(user: CommonUser, amount: Double) {
        val addDealRequest = CommonAddDealRequest(
            userId = user.id,
            amount = amount,
            dealDuration = dealDuration,
            realBalance = user.realBalance,
            currencySign = user.currencySign
        )
        val dealBet = betLimiter.addDeal(addDealRequest)
        // Only a ResultError is acted on, and only by logging its code and text, so the caller
        // gets no signal that the deal failed and other results are ignored.
        if (dealBet is ResultError) {
            val error = dealBet.error
            logError(
                "Add deal",
                "${error.code} ${error.text}"
            )
        }
    }

    suspend fun setBestAsset() {
        // The best asset is updated from the current bet duration before the selected duration is
        // read and emitted.
        analyticsLogger.updateBestAsset(analyticsLogger.betDurationState.value)
        val timeRange = analyticsLogger.selectedDurationState.first()
        bestAssetHolder.emit(timeRange)
    }

    suspend fun getUserBalanceByActivationStatus(isRealUserAccount: Boolean): Double {
        // Takes one snapshot of the user, suspending until userFlow has a value; later balance
        // changes are not seen.
        val userBalance = scope.userFlow.first()
        // false selects the demo balance.
        return if (isRealUserAccount) userBalance.realBalance else userBalance.demoBalance
    }

    abstract fun onStart()
    abstract fun stop()
    abstract suspend fun isNotEnoughMoney(betRequestSource: BetRequestSource): Boolean
    abstract fun onBetError(errorResponse: BetErrorResponse)
    abstract suspend fun loadAsset(assetId: Int): T?
    abstract suspend fun fetchAsset(ms: Int, type: BetContext.BetStep): T?
}
