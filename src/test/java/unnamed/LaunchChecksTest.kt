package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.qexpress.tool.R
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.platform.StandInServer

/** The launch screen's checks: the update the config asks for, and the app's API out of reach. */
@RunWith(RobolectricTestRunner::class)
class LaunchChecksTest {
    private var server: StandInServer? = null
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server?.close()
        CoreComponentHolder.component = null
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        return controller.get()
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun dialogSaying(messageRes: Int): Dialog? = ShadowDialog.getLatestDialog()?.takeIf {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == it.context.getString(messageRes)
    }

    private fun firstTabShown(activity: MainActivity) =
        shown(activity) !is ViewBindingOwnerFragment && activity.bottomNavigationReady()

    @Test
    fun aConfigAskingForANewerVersionShowsTheUpdateDialog() {
        server = standInForTheApp().also { it.state.config["minimal_app_version"] = "1.2" }
        val activity = launch()
        waitFor(300) { dialogSaying(R.string.error_update_available_description) != null }
        assertEquals(ViewBindingOwnerFragment::class.java, shown(activity)!!.javaClass)
        // Going on without the update opens the first tab
        dialogSaying(R.string.error_update_available_description)!!.cancel()
        waitFor(300) { firstTabShown(activity) }
    }

    @Test
    fun noConnectionShowsTheRetryDialogAndRetryGoesOnOnceTheServerAnswers() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("app.api.url", "http://127.0.0.1:$port")
        val activity = launch()
        waitFor(300) { dialogSaying(R.string.error_starting_robot_description_text) != null }
        val dialog = dialogSaying(R.string.error_starting_robot_description_text) as AlertDialog

        server = StandInServer(apiPort = port).start().also {
            System.setProperty("platform.url", it.platformBaseUrl)
            System.setProperty("platform.webSocketUrl", it.webSocketUrl)
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(300) { firstTabShown(activity) }
        assertEquals(false, dialog.isShowing)
    }
}
