package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.view.isVisible
import com.base.app.services.WebSocketService
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start as the README's start command runs it: the stand-in servers, then the
 * manifest's launcher activity through the real Application and graph, signed in through the
 * sign-in screen, with WebSocketService created for the app's bind as Android does. Writes what it
 * shows to target/start/: launch.png, signin.png and screen.png with their view trees (launch.txt,
 * signin.txt, screen.txt), and the platform's connection (connection.txt).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val server = standInForTheApp()

    private lateinit var controller: ActivityController<out MainActivity>

    private lateinit var service: ServiceController<WebSocketService>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        service.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    /** Starts the manifest's launcher activity, signs in and waits until the launch has opened a tab. */
    private fun launch(onLaunchScreen: (MainActivity) -> Unit = {}): MainActivity {
        val app = RuntimeEnvironment.getApplication() as AppApi
        // A device has an Android id; Robolectric's has none
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        service = app.createWebSocketService(connected = true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(MainActivity::class.java)
        controller = Robolectric.buildActivity(activityClass, Intent(launcher)).create()
        val activity = controller.get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is ViewBindingOwnerFragment) onLaunchScreen(activity)
            }
        }, false)
        controller.start().postCreate(null).resume().visible()
        // No session is kept yet: the sign-in screen shows; log in with the stand-in's account
        server.addAccount("trader@example.com", "secret")
        signIn(activity)
        return activity
    }

    private fun signIn(activity: MainActivity) {
        waitFor(300) { shown(activity) is AuthorizationFragment }
        activity.findViewById<View>(R.id.login_title).performClick()
        idle(500)
        write(activity.window.decorView, "signin")
        activity.findViewById<EditText>(R.id.emailEditText).setText("trader@example.com")
        activity.findViewById<EditText>(R.id.passwordEditText).setText("secret")
        activity.findViewById<View>(R.id.loginButton).performClick()
        waitFor(300) { shown(activity) !is AuthorizationFragment && shown(activity) !is ViewBindingOwnerFragment && activity.bottomNavigationReady() }
        assertEquals("trader@example.com", server.state.accountBySession(runBlocking { CoreComponentHolder.component!!.sessionTokenStore.sessionFlow().first() })?.email)
        idle(1000)
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    @Test
    fun theLauncherShowsTheLaunchScreenThenTheFirstTab() {
        var launchShown = false
        val activity = launch { activity ->
            launchShown = true
            // Drawn as it shows once its fade-in has run
            shown(activity)!!.requireView().clearAnimation()
            write(activity.window.decorView, "launch")
        }
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertTrue(launchShown)
        assertTrue(navigation.isVisible)
        // The stand-in's config shows the platform: its tab is the first screen
        assertTrue(navigation.menu.findItem(R.id.main_platform_fragment).isVisible)
        assertTrue(navigation.menu.findItem(R.id.main_platform_fragment).isChecked)
        assertTrue(shown(activity)!!.tag!!.endsWith("PlatformScreen"))
        write(activity.window.decorView, "screen")
        // The app's bound service opens the platform's websocket for the session
        val appData = CoreComponent.obtain(activity).appData
        assertSame(service.get(), activity.appApi.service)
        waitFor(300) { appData.connectionState.value == ConnectionState.OPEN }
        File("target/start/connection.txt").writeText(
            "WebSocketService bound by AppApi; platform websocket ${appData.connectionState.value}, signed in: ${appData.isAuthorized.replayCache.lastOrNull()}\n"
        )
    }

    @Test
    fun signingInAgainAfterASignOutBindsTheServiceAgain() {
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_account_fragment
        waitFor(300) { activity.findViewById<View>(R.id.account_logout_button) != null }
        activity.findViewById<View>(R.id.account_logout_button).performClick()
        waitFor(300) { shown(activity) is AuthorizationFragment }
        assertNull(activity.appApi.service)
        // Android destroys the unbound, stopped service and creates it again for the next bind
        service.destroy()
        service = activity.appApi.createWebSocketService(connected = false)
        signIn(activity)
        assertSame(service.get(), activity.appApi.service)
        waitFor(300) { CoreComponent.obtain(activity).appData.connectionState.value == ConnectionState.OPEN }
    }

    @Test
    fun aTabOpensItsScreenOnceAndIsReported() {
        server.state.config["is_show"] = false
        val activity = launch()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // A config that hides the platform hides its tab and starts on the robot's
        assertFalse(navigation.menu.findItem(R.id.main_platform_fragment).isVisible)
        assertTrue(shown(activity)!!.tag!!.endsWith("RobotScreen"))

        navigation.selectedItemId = R.id.main_support_fragment
        idle(1000)
        assertTrue(shown(activity)!!.tag!!.endsWith("SupportScreen"))
        assertTrue(navigation.menu.findItem(R.id.main_support_fragment).isChecked)
        // Reported to the events API with the tab left
        waitFor(300) { server.events.any { "faq_transition" in it.toString() && "\"event\":\"Robot\"" in it.toString() } }

        // Choosing the tab that shows opens nothing again
        val support = shown(activity)
        navigation.selectedItemId = R.id.main_support_fragment
        idle(1000)
        assertSame(support, shown(activity))
        // The Account tab's opening is reported too, as the config's available_events asks
        navigation.selectedItemId = R.id.main_account_fragment
        waitFor(300) { server.events.any { "\"event_type\":\"account\"" in it.toString() } }
    }

    private fun write(root: View, name: String) {
        // Lays out what was just added, at the window's size (or a phone's while there is none)
        val width = root.width.takeIf { it > 0 } ?: 480
        val height = root.height.takeIf { it > 0 } ?: 800
        root.measure(exactly(width), exactly(height))
        root.layout(0, 0, width, height)
        val dir = File("target/start").apply { mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(buildString { tree(root, 0) })
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun StringBuilder.tree(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { append(" #").append(it) }
        append(if (view.isShown) "" else " (hidden)").append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1)
    }
}
