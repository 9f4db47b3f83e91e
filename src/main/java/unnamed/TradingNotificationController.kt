package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Shows the robot's status while the user is away: a searching-signals notification while the
 * robot trades, none once it stopped.
 */
class TradingNotificationController(
    val notificationSettings: NotificationSettings,
    val scopeProvider: ScopeProvider,
    private val robotActive: StateFlow<Boolean>,
    private val botNotifier: BotNotifier,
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

    suspend fun collectNotifications() {
        robotActive.collect { active ->
            if (active) botNotifier.showSearchingSignals() else botNotifier.clearNotifications()
        }
    }
}
