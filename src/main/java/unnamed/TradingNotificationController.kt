package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the robot's status while the user is away: searching for signals as the robot starts, then
 * the Trader's records (preparing, a bet made, a limit reached, a refused bet).
 */
class TradingNotificationController(
    val notificationSettings: NotificationSettings,
    val scopeProvider: ScopeProvider,
    private val robotActive: StateFlow<Boolean>,
    private val botNotifier: BotNotifier,
    private val records: Flow<Record?>,
) {
    var job: Job? = null

    /** The count the trading progress runs up to (see [TradingProgressCollector]). */
    var request = TradingNotificationRequest(0)

    /** The share of [request]'s total still left, in percent, as [collectCount] last saw it. */
    val remainingPercent = MutableStateFlow(100)

    /** Follows [countFlow] (counts done so far) as the percent still left until it ends. */
    suspend fun collectCount(countFlow: Flow<Int>) {
        flow { emitProgress(countFlow, this@TradingNotificationController) }
            .collect { remainingPercent.value = it }
    }

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    // One thread for both collectors: a run's start and its records are handled in the order they came
    suspend fun collectNotifications(): Unit = withContext(Dispatchers.IO.limitedParallelism(1)) {
        // A limit or a refused bet that ended the run stays shown; another end shows the service's own notification
        val ended = AtomicBoolean()
        launch {
            records.collect { record ->
                when (record) {
                    is TradingParam -> if (robotActive.value) botNotifier.showPreparing("")
                    is BetOpenedRecord -> if (robotActive.value) botNotifier.showBetMade(null, null, null, null)
                    is Record.LimitReached -> {
                        ended.set(true)
                        if (record.loss) botNotifier.showLossLimit(record.amount, record.endBalance)
                        else botNotifier.showProfitLimit(record.amount, record.endBalance)
                    }
                    is TradeErrorEvent -> {
                        ended.set(true)
                        botNotifier.showPlatformError()
                    }
                    else -> Unit
                }
            }
        }
        robotActive.collect { active ->
            if (active) {
                ended.set(false)
                botNotifier.showSearchingSignals()
            } else if (!ended.get()) {
                botNotifier.startDefaultForeground(botNotifier.getService())
            }
        }
    }
}
