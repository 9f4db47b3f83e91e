package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.base.core.backend.modelsOurSideRequest.events.EventBetRequest
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class Trader<T : BetContext>(
    val baseScope: AppData,
    val timeSelections: TimeSelectionsProvider,
    val accountRepository: AccountRepository,
    val requestBuilder: MakeABetRequestBuilder<T>,
    val userRepository: TradingRepository,
    val activityStateProvider: ActivityStateProvider,
    val analytics: AnalyticsTracker,
    val balanceFormatter: OddsProvider,
    val betDealer: BettingConfig,
    val betResponseSource: BetResultHolder,
    val delayProvider: DelayProvider,
    val analyticsProvider: ConvertCurrencyUseCase,
    val balanceFlow: CurrentStrategyProvider,
    val bestAssetHolder: TradingAssetsProvider,
    val balanceChecker: BalanceChecker,
    val assetsStateFlow: EventsFlowsProvider,
    val balanceCache: DD95OU9XZiFiqTzg9d2KS1vD042<*>,
    val counterFlow: uWqZSRvv7u3x6AklEtxkFqSzB<*>,
    val nullableValueState: ExRGu6kb9E<*>,
    val amountFlow: DD95OU9XZiFiqTzg9d2KS1vD042<String>,
    val analyticsBuffer: uWqZSRvv7u3x6AklEtxkFqSzB<*>,
    val userProfileState: ExRGu6kb9E<UserProfile?>,
) {
    var betContext: T? = null
    lateinit var accountMode: AccountMode
    lateinit var currency: BetAction
    var investedAmount: Double? = null

    companion object

    /**
     * Call only after accountMode, currency and betContext are set. The lateinit properties throw
     * UninitializedPropertyAccessException and betContext!! throws if they are not.
     */
    suspend fun sendDealDoneEvent(betClosedResponse: BetClosedResponse) {
        val betType =
            if (accountMode == AccountMode.REAL) {
                EventBetRequest.BetType.REAL
            } else {
                EventBetRequest.BetType.DEMO
            }
        val userId = betDealer.injectMembers(false, accountMode)
        // Without a converted bet amount no event is sent
        val betAmount = analyticsProvider.convert(userId, betContext!!.amount) ?: return
        // Invested amount adjusted by the deal's outcome
        var differenceDifference = investedAmount ?: 0.0
        // A win adds balanceChange as signed, while a loss always subtracts its absolute value.
        // With 100 invested, a win of 80 gives 180, and a loss of 100 or -100 gives 0. Other
        // results leave the amount unchanged.
        if (betClosedResponse.result is BetResult.Win) {
            differenceDifference = betClosedResponse.balanceChange + differenceDifference
        } else if (betClosedResponse.result is BetResult.Loose) {
            differenceDifference -= abs(betClosedResponse.balanceChange)
        }
        // Rounds half up, so 12.5 becomes 13. A NaN amount throws here.
        val totalPrice = betAmount.roundToInt()
        val betRequest =
            when (betClosedResponse.result) {
                BetResult.Equal -> EventBetRequest.Properties.BetResult.STANDOFF
                is BetResult.Loose -> EventBetRequest.Properties.BetResult.LOSE
                BetResult.NoResult -> EventBetRequest.Properties.BetResult.STANDOFF
                BetResult.Retry -> EventBetRequest.Properties.BetResult.STANDOFF
                is BetResult.Win -> EventBetRequest.Properties.BetResult.WIN
            }
        val betName = betRequest.value
        // With no profile, this is the string "null", not an empty value.
        val userProfileId = userProfileState.value?.id.toString()
        val amountValue = amountFlow.value
        val currencySymbol = currency.injectMembers()
        // Reads the property explicitly because the next line declares a local with the same name.
        // A null amount is sent as an empty string, not as 0.
        val money = this.investedAmount
        val investedAmount = if (money != null) formatDuration(money) else ""
        val convertedInvestedAmount =
            this.investedAmount?.let { analyticsProvider.convert(userId, it) }?.let { formatDuration(it) } ?: ""
        val balanceText = formatDuration(differenceDifference)
        val convertedBalance =
            analyticsProvider.convert(userId, differenceDifference)?.let { formatDuration(it) } ?: ""
        val newBalance = formatDuration(betClosedResponse.balanceChange)
        val convertedNewBalance =
            analyticsProvider.convert(userId, betClosedResponse.balanceChange)?.let { formatDuration(it) } ?: ""

        analytics.injectMembers(
            "deal_done",
            EventBetRequest(
                betType.value,
                EventBetRequest.Properties(
                    totalPrice,
                    betName,
                    userProfileId,
                    amountValue,
                    currencySymbol,
                    investedAmount,
                    convertedInvestedAmount,
                    balanceText,
                    convertedBalance,
                    newBalance,
                    convertedNewBalance,
                    userId
                )
            )
                .toJson2(),
            false
        )
    }
}
