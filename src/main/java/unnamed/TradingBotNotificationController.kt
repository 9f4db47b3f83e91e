package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the robot's status while the user is away: a searching-signals notification while the
 * robot trades, none once it stopped.
 */
class TradingBotNotificationController(
    val notificationSettings: NotificationSettings,
    val scopeProvider: ScopeProvider,
    private val robotActive: StateFlow<Boolean>,
    private val botNotifier: BotNotifier,
) {
    var job: Job? = null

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
