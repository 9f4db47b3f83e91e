package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.domain.models.abstractModels.WebSocketRequestAbstract
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.okFilter
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.trading.models.common.CommonCantGetResponseError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

abstract class Trader<T: AssetCallAction>(
    private val eventLog: EventLog,
    private val balanceCache: BalanceCache,
    private val delayProvider: DelayProvider,
    protected val betLimiter: MakeABetRequestBuilder<T>,
    protected val accountRepository: AccountRepository,
    private val activityStateProvider: ActivityStateProvider,
    private val analytics: Analytics,
    private val oddsProvider: OddsProvider,
    private val betConfig: BetConfig,
    private val betResultHolder: BetResultHolder,
    private val amplitudeReporter: AmplitudeReporter,
    protected val tradingRepository: TradingRepository,
    private val balanceChecker: BalanceChecker,
    private val errorReporter: ErrorReporter,
    private val betErrorLogger: BetErrorLogger,
    private val betDealer: BetDealer,
    private val balanceFlow: MutableStateFlow<*>,
    private val lastTrade: LastTradeStore,
    private val eventsFlows: EventStream,
    private val tradeStateFlow: MutableStateFlow<*>,
    private val actionKindFlow: StateFlow<AssetCallAction.Kind?>,
    private val tradingStateFlow: StateFlow<*>,
    private val errorEvents: EventStream,
    private val openedBet: MutableStateFlow<OpenedBet?>,
    private val selectedAsset: MutableStateFlow<*>
) {

    private var currentBet: Job? = null
    private var investedAmount: Double? = null
    private var enabled: Boolean = false
    private var betCount: Int = 0

    companion object {
        private val timeout: Duration = Duration.ZERO
    }

    /**
     * Sends the bet request and returns the result of placeBet, replaced by the result of
     * finishBet when an opened bet later gets its closing response.
     */
    suspend fun makeBet(request: WebSocketRequestAbstract,
                        action: T): BetResult {
        val betStateFlow = FlowWrapper(delayProvider.betResponses)
        investedAmount = loadInvestedAmount()
        val responses = sendRequest(request)
        // Only the first ResultOk counts; if none arrives in time, placeBet is given a null
        // response.
        val firstResult = responses.firstOrNull(timeout) { it is ResultOk } as ResultOk?
        val response = firstResult?.value as CommonBetResponse?
        var result = placeBet(response, action)
        // Only an opened bet waits for a closing response; any other response, or none, returns at
        // once.
        if (response is BetOpenedResponse) {
            val betDuration = betCount.seconds
            // Both values are scaled by 1000, so a duration of 60 is stored as 60000.
            val openTime = response.timestamp * 1000
            val closeTime = 1000 * response.duration
            val assetId = action.assetId
            val currency = betConfig.getCurrency()
            val kind = actionKindFlow.value
            val price = response.price
            val asset = selectedAsset.value.toString()
            // Published before waiting for the close, so observers see the bet while it runs.
            openedBet.value = OpenedBet(openTime, closeTime, assetId, currency, kind, asset, price)
            // The closing response may arrive only after the bet's whole lifetime has passed.
            val closedResult = responses.okFilter()
                .firstOrNull(betDuration + timeout) { it.value is CommonBetResponse }
            val closedResponse = closedResult?.value as CommonBetResponse?
            if (closedResponse == null) {
                sendError(CommonCantGetResponseError("Timeout end"))
                tryUpdateTradingState(TradingState.Failed)
            } else {
                result = finishBet(closedResponse, action)
            }
        }
        if (!enabled) {
            return result
        }
        withTimeoutOrNull(timeout) { betStateFlow.first() }
        // Cleared so the next bet skips this wait unless enabled is set again.
        enabled = false
        return result
    }
}
