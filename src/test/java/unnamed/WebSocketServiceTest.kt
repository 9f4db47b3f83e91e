package unnamed

import android.app.Notification
import com.base.app.services.WebSocketService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start binds the websocket service, which runs in the foreground until it stops. */
@RunWith(RobolectricTestRunner::class)
class WebSocketServiceTest {
    @Test
    fun theAppBindsTheServiceWhichRunsInTheForegroundUntilDestroyed() {
        val app = RuntimeEnvironment.getApplication() as AppApi
        val bound = shadowOf(app).boundServiceConnections
        assertTrue(app.serviceConnection in bound)

        val controller = Robolectric.buildService(WebSocketService::class.java).create()
        val service = shadowOf(controller.get())
        val title = service.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        assertEquals("Trading Robot is running", title)

        controller.destroy()
        assertTrue(service.isForegroundStopped)
    }
}
