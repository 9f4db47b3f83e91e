package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.trading.models.common.CommonCantGetResponseError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Base class responsible for placing bets and handling their results.
 */
abstract class Trader<T : BetContext>(
    private val accountRepository: AccountRepository,
    private val appData: AppData,
    private val activityStateProvider: ActivityStateProvider,
    private val bottomSheetDialogCreator: ConvertCurrencyUseCase,
    private val timeSelections: TimeSelectionsProvider,
    private val assetsStateFlow: EventsFlowsProvider,
    private val betLimiter: TradingRepository,
    private val balanceFormatter: OddsProvider,
    private val errorReporter: BetHistory,
    private val analytics: AnalyticsTracker,
    private val analyticsLogger: AssetsProvider,
    private val assetStateHolder: Analytics,
    private val betDealer: BettingConfig,
    private val betExecutorFactory: BetExecutorFactory<T>,
    private val resultChannel: BetHistory,
    private val tradingSettings: TradingSettings
) {

    private val balance =
        MutableStateFlow<BetRepositoryInterface?>(null)

    private val balanceCache =
        MutableStateFlow<BetActivityNavigator?>(null)

    private var fastPath = false

    private val lastTrade =
        MutableStateFlow<BetDataProcessor?>(null)

    private var currency: BetAction = BetAction.HIGHER
    private var enabled = false

    // current bet
    private var currentBet: T? = null

    // no response means the bet did not start in time
    suspend fun tryHandleStartEvent(otcBetResponse: CommonBetResponse?, context: T): BetResult? =
        if (otcBetResponse == null) {
            sendError(CommonCantGetResponseError("Timeout start"))
            // A timed-out start still records a pending order with id 0 after the error is sent,
            // and no result is returned.
            placeOrder(PendingBetId(0))
            null
        } else if (otcBetResponse is BetOpenedResponse) {
            // An opened bet has no result yet, so this returns null.
            handleBetOpened(otcBetResponse)
            null
        } else {
            otcBetResponse.handleResponse(context)
        }

    suspend fun getPercentsNumber(): Int {
        val betOutcome = fetchBetOutcome()
        // When the outcome is not enabled, the Turbo percent is used; otherwise the Binary one.
        val assetTimePercent = if (!betOutcome.enabled) {
            errorReporter.first().assetTimes.getAsset(AssetTime.Turbo)
        } else {
            errorReporter.first().assetTimes.getAsset(AssetTime.Binary)
        }.injectMembers()

        // checkNotNull throws IllegalStateException when the chosen asset time yields no value.
        return checkNotNull(assetTimePercent).toInt()
    }

    // places the next bet and always reports true
    suspend fun tryUpdateTradingState(result: BetResult): Boolean {
        // The order is reset to not placed before the asset is chosen and the next bet is placed.
        placeOrder(BetId.NOT_PLACED)
        if (fastPath) {
            setBestAsset()
        } else {
            setSelectedAsset()
        }

        // Requires a bet to already exist: currentBet!! throws NullPointerException when none is
        // set. The returned bet replaces it for the next call.
        currentBet =
            placeBet(
                result,
                currentBet!!,
                currency
            )

        return true
    }

    companion object
}
