/*
 * Drives MainActivity to the asset web screen and checks what its WebView loads and evaluates,
 * read through Robolectric's shadow of that view. The fragment's view model takes a symbol and an
 * indicator. Nothing reaches the page until a console message reports init, and after that each
 * emission becomes one evaluated script call. Each test gets its own server at construction, and
 * tearDown closes it and clears CoreComponentHolder's component so the next test's app builds a
 * fresh one.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.webkit.ConsoleMessage
import android.webkit.WebView
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The asset page hands the chosen asset and indicator to the page's script once the page has reported init. */
@RunWith(RobolectricTestRunner::class)
class AssetWebPageTest {
    private val server = standInForTheApp()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The controller stays null if the test failed before building the activity, and the ?.
        // calls then skip the activity's teardown.
        controller?.pause()?.stop()?.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun selectingAnAssetAndAnIndicatorCallsThePagesScript() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        server.keepSignedIn()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        val activity = controller!!.get()
        waitFor(300) { activity.bottomNavigationReady() }
        // Navigation goes through the activity's router. The wait runs the main looper until the
        // fragment in R.id.container is an AssetWebFragment with a view model.
        activity.cicerone.router.navigateTo(FragmentsModule.AssetWebScreen(), null)
        waitFor(300) { (activity.supportFragmentManager.findFragmentById(R.id.container) as? AssetWebFragment)?.viewModel != null }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as AssetWebFragment
        val webView = fragment.requireView().findViewById<WebView>(R.id.platform_web_view)
        val page = shadowOf(webView)
        assertEquals(server.platformBaseUrl + "/en/assets", page.lastLoadedUrl)

        // The chosen asset waits until the page has reported init, which sets the page's indicator
        fragment.viewModel!!.selectedSymbol.tryEmit("EURUSD")
        shadowOf(Looper.getMainLooper()).idle()
        // No script has run yet, because the emitted symbol is held until the page reports init.
        assertNull(page.lastEvaluatedJavascript)
        // Calling the chrome client's onConsoleMessage directly is how the page reports init here.
        // The held symbol is then evaluated as selectAsset with the symbol in double quotes.
        page.webChromeClient.onConsoleMessage(ConsoleMessage("init:trend:EURUSD", "", 0, ConsoleMessage.MessageLevel.LOG))
        waitFor(300) { page.lastEvaluatedJavascript == "selectAsset(\"EURUSD\")" }

        // Once init has been reported, an indicator emission is evaluated straight away as
        // setIndicator with the indicator name and the symbol.
        fragment.viewModel!!.indicator.tryEmit(ScreenData("volume", "EURUSD"))
        waitFor(300) { page.lastEvaluatedJavascript == "setIndicator('volume', 'EURUSD')" }
    }
}
