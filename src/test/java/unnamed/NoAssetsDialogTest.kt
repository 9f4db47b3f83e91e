/*
 * Runs MainActivity from the package's launcher intent against a server whose config sets is_show
 * to false. The test taps the Robot tab's asset_value_layout and checks that the no_assets dialog
 * fragment opens in place of asset_selection, then closes on its OK button. The server is a field,
 * so each test instance builds its own. tearDown closes it and clears
 * CoreComponentHolder.component; the test ends its own controller.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** While the config hides the platform, the Robot tab's asset part opens the no-assets dialog. */
@RunWith(RobolectricTestRunner::class)
class NoAssetsDialogTest {
    private val server = standInForTheApp().also { it.state.config["is_show"] = false }

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theAssetPartOpensTheNoAssetsDialogWhileThePlatformIsHidden() {
        val app = RuntimeEnvironment.getApplication() as AppApi
        server.keepSignedIn()
        // The launcher intent the package declares, copied into a new Intent for the activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        // The platform hidden, the app starts on the Robot tab
        waitFor(300) { activity.bottomNavigationReady() && activity.findViewById<View>(R.id.asset_value_layout) != null }
        activity.findViewById<View>(R.id.asset_value_layout).performClick()

        val fragments = activity.supportFragmentManager
        waitFor(300) { (fragments.findFragmentByTag("no_assets") as DialogFragment?)?.dialog?.isShowing == true }
        // With the platform hidden, the asset selection fragment is never added at all.
        assertNull(fragments.findFragmentByTag("asset_selection"))
        val dialog = fragments.findFragmentByTag("no_assets") as DialogFragment
        dialog.requireView().findViewById<Button>(R.id.no_assets_ok).performClick()
        // OK removes the dialog fragment, and the asset part stays on screen.
        waitFor(300) { fragments.findFragmentByTag("no_assets") == null }
        assertTrue(activity.findViewById<View>(R.id.asset_value_layout).isShown)
        // The controller is local here, so the test destroys the activity itself.
        controller.pause().stop().destroy()
    }
}
