/*
 * Under Robolectric, the app's start already binds its service connection. The test then stores a
 * new session in the component's token store, creates WebSocketService and waits until AppData
 * reports both authorized and OPEN. Finally it destroys the service and checks that the service
 * left the foreground.
 */
package unnamed

import com.base.app.services.WebSocketService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.qexpress.tool.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start binds the websocket service, which opens the platform's socket for the session. */
@RunWith(RobolectricTestRunner::class)
class WebSocketServiceTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theServiceSignsTheStoredSessionInOverTheSocketInTheForeground() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        assertTrue(app.serviceConnection in shadowOf(app).boundServiceConnections)
        val component = CoreComponent.obtain(app)
        val session = server.newSession(server.addAccount("robot@example.test", "secret").email)
        // The session is saved before the service is created, so the service has it to sign in
        // with when it starts.
        component.sessionTokenStore.saveSession { session }

        val controller = Robolectric.buildService(WebSocketService::class.java).create()
        val service = shadowOf(controller.get())
        // The connecting status may already have replaced the first foreground notification.
        assertEquals(R.drawable.ic_notification, service.lastForegroundNotification.icon)
        withTimeout(20_000) {
            // first { it } waits past any false values for the first true one; the socket state is
            // checked after that.
            component.appData.isAuthorized.first { it }
            component.appData.connectionState.first { it == ConnectionState.OPEN }
        }

        controller.destroy()
        assertTrue(service.isForegroundStopped)
    }
}
