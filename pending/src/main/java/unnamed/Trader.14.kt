package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetClosedByUserResponse
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.api.core.backend.repositories.trading.models.common.InsufficientFundsResponse
import com.api.core.backend.repositories.trading.models.common.LimitOpenTradesResponse
import com.api.core.backend.repositories.trading.models.common.LowLiquidityError
import com.api.core.backend.repositories.trading.models.common.PairUnavailableError
import com.api.core.backend.repositories.trading.models.common.VerificationErrorResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.java.KoinJavaComponent

// Trader: response handling and the low-liquidity error path.
// Members declared elsewhere in the class and used here:
//   suspend fun placeOrder(record: Record)
//   fun sendError(response: BetErrorResponse)
//   suspend fun onBetClosed(response: BetClosedResponse, betContext: T): BetResult?
//   suspend fun onPairUnavailable(error: PairUnavailableError): BetResult?
//   suspend fun onBetError(response: BetErrorResponse): BetResult?
abstract class Trader<T : BetContext>(
    private val appData: TradingAssetsProvider,
    private val activityState: ActivityStateProvider,
    private val timeSelections: TimeSelectionsProvider,
    private val betExecutorFactory: BetExecutorFactory<T>,
    private val betResponseSource: BetResultHolder,
    private val betDealer: BettingConfig,
    private val assetsStateFlow: EventsFlowsProvider,
) {

    companion object

    /**
     * Koin resolves this lazily on first access, not when the object is built.
     */
    private val errorReporter: BetHistory by KoinJavaComponent.inject(BetHistory::class.java)

    private val _statusFlow = MutableStateFlow(BetStatus.NEUTRAL)
    /**
     * Null means no balance is known yet.
     */
    private val _balance = MutableStateFlow<Float?>(null)
    private val _pendingFlow = MutableStateFlow(false)
    private var _pendingAsset: Job? = null

    /**
     * Callers get read-only views, so only this class can change these values.
     */
    val balance = _balance.asStateFlow()
    val statusFlow = _statusFlow.asStateFlow()

    /**
     * Stays 0 until it is set, so a user-close list holding 0 would match.
     */
    private var betId: Long = 0L

    suspend fun handleResponse(response: CommonBetResponse, betContext: T): BetResult? {
        // Order matters because `when` takes the first matching branch. `sendError` takes a
        // `BetErrorResponse`, so the specific error types listed below are also
        // `BetErrorResponse`s and must come before the general branch that catches them.
        return when (response) {
            is BetOpenedResponse -> null
            is BetClosedResponse -> onBetClosed(response, betContext)
            is BetClosedByUserResponse -> {
                // Only react when the bets closed by the user include the current one
                if (response.ids.contains(betId)) {
                    // Pending work is cancelled before the record is placed.
                    _pendingAsset?.cancel()
                    placeOrder(Record.NO_DEALS_TO_CLOSE)
                }
                // User-closed and error responses produce no `BetResult`, and neither does an
                // opened bet.
                null
            }

            is InsufficientFundsResponse -> {
                _pendingAsset?.cancel()
                sendError(response)
                placeOrder(Record.INSUFFICIENT_BALANCE_ERROR)
                null
            }

            is VerificationErrorResponse -> {
                _pendingAsset?.cancel()
                sendError(response)
                placeOrder(Record.VERIFICATION_ERROR)
                null
            }

            is LimitOpenTradesResponse -> {
                _pendingAsset?.cancel()
                sendError(response)
                placeOrder(Record.OPEN_TRADES_LIMIT_EXCEEDED)
                null
            }

            is PairUnavailableError -> onPairUnavailable(response)
            is LowLiquidityError -> onLowLiquidity(response)
            is BetErrorResponse -> onBetError(response)
            else -> null
        }
    }

    suspend fun onLowLiquidity(e: LowLiquidityError): BetResult? {
        // Here the error is sent before the cancel, the reverse of the branches above.
        sendError(e)
        _pendingAsset?.cancel()
        placeOrder(Record.Error("LOW_LIQUIDITY_ERROR"))
        return null
    }

    /**
     * Null when no duration is currently selected.
     */
    suspend fun onInit(): TimeRange? = timeSelections.getCurrentBetDurationSelection()

}
