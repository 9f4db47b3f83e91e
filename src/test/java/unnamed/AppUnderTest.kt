package unnamed

import android.content.ComponentName
import android.os.Looper
import androidx.fragment.app.Fragment
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.app.services.WebSocketService
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.qexpress.tool.R
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.platform.StandInServer

/**
 * The stand-in servers, started, with the app's server settings pointing at them. A component an
 * earlier test's app left (MainActivity's preloading runs on after its activity) is dropped.
 */
fun standInForTheApp(): StandInServer = StandInServer().start().also {
    CoreComponentHolder.component?.takeIf { it.context.applicationContext !== RuntimeEnvironment.getApplication() }
        ?.let { CoreComponentHolder.component = null }
    System.setProperty("app.api.url", it.apiBaseUrl)
    System.setProperty("platform.url", it.platformBaseUrl)
    System.setProperty("platform.webSocketUrl", it.webSocketUrl)
    System.setProperty("YOUR_JWT_SECRET_BASE64", CHAT_JWT_SECRET)
    // No store here: Play's update manager is its fake
    CoreComponentHolder.appUpdateManager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
}

/** The secret the support chat signs the client's contact info with (base64 of 34 bytes). */
const val CHAT_JWT_SECRET = "c3RhbmQtaW4gY2hhdCBzZWNyZXQgZm9yIHRoZSB0ZXN0cw=="

/**
 * Runs the main looper and waits in real time (the app's background work runs on other threads)
 * until [condition] holds, for at most [rounds] rounds; fails when it never does.
 */
fun waitFor(rounds: Int = 100, condition: () -> Boolean) {
    repeat(rounds) {
        if (condition()) return
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
    assertTrue(condition())
}

/**
 * Runs [block] on the main thread as the app's own coroutines there do, with the main looper running
 * until it ends: a DataStore write waits for one the app makes on the main thread, whose change runs
 * there, so a write made while the main thread is blocked (runBlocking) may never end.
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> onMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.Main.immediate) { block() }
    waitFor(300) { result.isCompleted }
    return runBlocking { result.await() }
}

/** The Robot tab's part in [containerId] (its host loads one into each container). */
fun MainActivity.robotPart(containerId: Int): Fragment =
    supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.findFragmentById(containerId)!!

/** Whether the bottom navigation follows taps yet: its listener has seen the first screen. */
fun MainActivity.bottomNavigationReady(): Boolean = try {
    bottomNavigationListener.currentState
    true
} catch (e: UninitializedPropertyAccessException) {
    false
}

/** A session kept for [email]'s stand-in account, as a sign-in keeps it: the start goes past the sign-in screen. */
fun StandInServer.keepSignedIn(email: String = "signed-in@example.test") {
    if (state.account(email) == null) addAccount(email, "secret")
    runBlocking { CoreComponent.obtain(RuntimeEnvironment.getApplication()).sessionTokenStore.saveSession { newSession(email) } }
}

/**
 * The host's part of the app's bind (AppApi.bindWebSocketService) that Robolectric leaves out:
 * creates WebSocketService as Android does and answers the app's next binds with its binder, and
 * the bind the app's start made too when [connected].
 */
fun AppApi.createWebSocketService(connected: Boolean): ServiceController<WebSocketService> {
    val service = Robolectric.buildService(WebSocketService::class.java).create()
    val name = ComponentName(this, WebSocketService::class.java)
    val binder = service.get().onBind(null)
    shadowOf(this).setComponentNameAndServiceForBindService(name, binder)
    if (connected) {
        // Robolectric answers the start's bind without a binder once the main looper runs
        shadowOf(Looper.getMainLooper()).idle()
        serviceConnection.onServiceConnected(name, binder)
    }
    return service
}

/** Puts [user] in place of the signed-in user the start loads from the platform's page, once it has. */
fun AppData.replaceLoadedUser(user: CommonUser) {
    waitFor(300) { currentUser.value != null }
    currentUser.value = user
}
