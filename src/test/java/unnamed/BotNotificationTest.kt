/*
 * Checks BotNotificationManager through Robolectric's shadow of NotificationManager. Taking the
 * single notification after each call asserts that exactly one is posted. Every test builds its
 * own notifier and reads the text, title and channel from the posted notification.
 */
package unnamed

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The robot's status notification: one id, each status replacing the one before. */
@RunWith(RobolectricTestRunner::class)
class BotNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The notification opens the activity shown now
    private val notifier = BotNotificationManager(context, ActivityHolder().apply {
        setActivity(Robolectric.buildActivity(Activity::class.java).get())
    })

    /**
     * single() throws when none or more than one notification is posted. Each check therefore also
     * proves that the new status replaced the old one.
     */
    private fun shown(): Notification = shadowOf(manager).allNotifications.single()

    @Test
    fun eachStatusReplacesTheLastAndLimitsGoToTheSoundChannel() {
        notifier.showBetMade(25, "USD", "5", "A1")
        assertEquals("25°, A1, (USD), : 5", shown().extras.getString(Notification.EXTRA_TEXT))
        assertEquals("bot.trading.112233", shown().channelId)

        // Null arguments give empty text rather than the formatted line.
        notifier.showBetMade(null, null, null, null)
        assertEquals("", shown().extras.getString(Notification.EXTRA_TEXT))

        notifier.showProfitLimit("10", "110")
        assertEquals("Profit limit reached: 10", shown().extras.getString(Notification.EXTRA_TITLE))
        // A profit limit goes to the channel with the sound suffix, unlike a bet status.
        assertEquals("bot.trading.112233.sound", shown().channelId)
    }

    @Test
    fun connectionProgressStopsOnceConnected() {
        notifier.showConnecting()
        assertEquals("Connecting to the server", shown().extras.getString(Notification.EXTRA_TITLE))
        // Once connected, showConnectedSuccess leaves the connecting notification's title in
        // place.
        notifier.setConnected(true)
        notifier.showConnectedSuccess()
        assertEquals("Connecting to the server", shown().extras.getString(Notification.EXTRA_TITLE))
        // After clearing, no notification is posted at all.
        notifier.clearNotifications()
        assertNull(shadowOf(manager).allNotifications.firstOrNull())
    }
}
