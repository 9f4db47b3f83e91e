package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import com.api.core.backend.repositories.trading.models.common.InsufficientFundsResponse
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

abstract class Trader<T : TradeParams> {

	companion object

	var currentBet: Job? = null
	var pendingAsset: Job? = null
	var betCount: Int = 0

	lateinit var analyticsLogger: TradingAssetsProvider
	lateinit var timeSelectionsProvider: TimeSelectionsProvider
	lateinit var scope: AppData
	lateinit var betExecutorFactory: BetExecutorFactory<T>
	lateinit var accountRepository: AccountRepository
	lateinit var activityStateProvider: ActivityStateProvider
	lateinit var analytics: AnalyticsTracker
	lateinit var balanceFormatter: OddsProvider
	lateinit var betResponseSource: BetResultHolder
	lateinit var assetsStateFlow: EventsFlowsProvider
	lateinit var delayProvider: DelayProvider
	lateinit var amplitudeReporter: ConvertCurrencyUseCase
	lateinit var balanceFlow: CurrentStrategyProvider
	lateinit var balanceChecker: BalanceChecker
	lateinit var balanceCache: StateFlow<Double>
	lateinit var newAssetsEvent: MutableStateFlow<ImageLoadProgressState>
	lateinit var balance: MutableStateFlow<Double?>
	lateinit var errorReporter: StateFlow<BetHistory>
	lateinit var insufficientFundsChannel: StatusState
	lateinit var errorLogger: MutableStateFlow<Int>
	lateinit var nullableValueState: StateFlow<List<Double>?>
	lateinit var cleanup: StateFlow<Long>
	lateinit var tradeState: MutableStateFlow<TradeState?>

	/**
	 * Checks if the user's balance covers the required amount and sends error otherwise.
	 * @return true if there's not enough money, false otherwise
	 */
	suspend fun sendErrorIfNotEnoughMoney(): Boolean {
		val userBalance = getUserBalance()
		val minimalBet = balanceFlow.getRequiredAmount(null)
		// A balance exactly equal to the required amount passes this check.
		if (userBalance < minimalBet) {
			sendError(InsufficientFundsResponse())
			sendEvent(RecordsHolder.insufficientFunds)
			resetTradeState()
			return true
		}
		return false
	}

	/**
	 * Passes the error's details to [logError].
	 */
	fun sendError(response: BetErrorResponse) {
		logError(response.errorTitle, response.errorMessage)
	}

	/**
	 * Clears the selection, stops trading and waits for new assets.
	 */
	suspend fun getAndWaitForNewAssets() {
		scope.selectedDuration.value = null
		analyticsLogger.reset()
		stop()
		// Suspends until the duration state first emits, after the selection is cleared and
		// trading is stopped.
		analyticsLogger.selectedDurationState.firstOrNull()
	}

	/**
	 * Stores the distance in seconds between [startTime] and [expireTime] (or the current time)
	 * and launches a separate timer coroutine.
	 */
	suspend fun startTimer(startTime: Long, expireTime: Long?) {
		errorLogger.value = 0
		// Cancels the previous countdown so only one timer ever runs.
		pendingAsset?.cancel()
		// A missing expireTime falls back to the current time in seconds, so startTime must also
		// be in seconds. With startTime 1000 and a current time of 1030000 ms, betCount becomes
		// 30.
		val expireDate = expireTime ?: (getCurrentTime() / 1000)
		betCount = abs(startTime - expireDate).toInt()
		Objects.toString(currentBet)
		betCount.seconds.toString()
		pendingAsset = MainDispatchers.scope.launch(Dispatchers.Main) {
			var timeOut = betCount

			// The countdown also ends early once currentBet becomes null. When betCount is 0 the
			// loop never runs.
			while (timeOut != 0) {
				val delayInSeconds = TimeUnit.SECONDS
				delay(delayInSeconds.toMillis(1))
				timeOut =
					if (currentBet == null) 0
					else timeOut - 1
			}
			// The state is reset only if a bet is still active when the countdown ends. A cleared
			// bet ends the countdown without a reset.
			if (currentBet != null) {
				resetStateAndSelectAsset()
			}
		}
	}
}
