package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class Trader<T : BetContext>(
    private val analyticsLogger: TradingAssetsProvider,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    internal val scope: AppData,
    internal val betExecutorFactory: BetExecutorFactory<T>,
    internal val accountRepository: AccountRepository,
    internal val activityStateProvider: ActivityStateProvider,
    internal val analytics: AnalyticsTracker,
    internal val balanceFormatter: OddsProvider,
    internal val delayProvider: DelayProvider
) {

    val openTimeRef = MutableStateFlow<Any?>(null)

    val balanceCache = MutableStateFlow<Any?>(null)

    val balance: StateFlow<Any?> = openTimeRef.asStateFlow()

    val nullableValueState: StateFlow<Any?> = balanceCache.asStateFlow()

    private var remainingTime: Long = 0

    private val _lastTrade = MutableStateFlow<Long?>(null)

    open suspend fun awaitBetOpened(betPlace: BetOpenedResponse) {
        remainingTime = betPlace.id
        _lastTrade.update {
            // Keeps the first id; later bets never overwrite a non-null value.
            it ?: betPlace.id
        }
        val futureTime = betPlace.expiry
        val duration = betPlace.duration
        startTimer(futureTime, duration)
        placeOrder(BetOpenedRecord())

        // Waits for the value taken from betPlace.id at entry.
        delayProvider.waitFor(remainingTime)
    }

    open suspend fun waitInTimeWindow() {
        val currentTime = getCurrentTime()
        val currentSeconds = currentTime / 1000
        // Milliseconds to second of minute, e.g. 125000 gives 5.
        val sec = currentSeconds % 60

        // Если секунда текущей минуты попадает в диапазон, ждём до 31-й секунды
        if (sec in timeRange.minSeconds..timeRange.maxSeconds) {
            // Waits until second 31 of the minute, e.g. sec 25 gives 6000 ms. If sec is already
            // past 31, the delay is not positive and returns at once.
            delay((31 - sec) * 1000)
        }
    }

    /**
     * timeRange is shared by every Trader and throws if read before it is assigned.
     */
    companion object {
        /**
         * Диапазон секунд минуты, в котором сделка откладывается
         * */
        private lateinit var timeRange: TimeRange
    }
}
