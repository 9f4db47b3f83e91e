/*
 * Drives TradingBotNotificationController's remainingPercent through TradingStartedContinuation
 * with a 200-count request and records every value it takes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trading progress: counts done become the percent still left of the request's total. */
@RunWith(RobolectricTestRunner::class)
class TradingProgressTest {
    @Test
    fun countsBecomeTheRemainingPercentTruncated() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val controller: TradingNotificationController = TradingBotNotificationController(
            NotificationSettings(), ScopeProvider(AppScope.scope), MutableStateFlow(true),
            BotNotificationManager(context, ActivityHolder()), emptyFlow(),
        )
        controller.request = TradingNotificationRequest(200)
        val seen = mutableListOf<Int>()
        // The Unconfined collector stores each value as it is emitted, before the continuation
        // moves on; it starts from the initial 100.
        val recorder = launch(Dispatchers.Unconfined) { controller.remainingPercent.collect { seen.add(it) } }
        // Invoking the continuation feeds it the done counts 25 and 150 against the request total
        // of 200.
        TradingStartedContinuation(controller, flowOf(25, 150))()
        recorder.cancel()
        // 25 of 200 is 12.5 %, truncated to 12, so 88 are left; 150 leaves 25
        assertEquals(listOf(100, 88, 25), seen.distinct())
        assertEquals(25, controller.remainingPercent.value)
    }
}
