package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The web-view screens show their page from the platform's host, signed in like the Platform tab. */
@RunWith(RobolectricTestRunner::class)
class WebViewScreensTest {
    private val server = standInForTheApp()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        server.keepSignedIn()
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        return controller!!.get().also { activity -> waitFor(300) { activity.bottomNavigationReady() } }
    }

    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun thePrivacyPolicyOpensInItsWebViewRunsItsScriptOnceLoadedAndShowsItsAlerts() {
        val activity = launch()
        activity.cicerone.router.navigateTo(FragmentsModule.PrivacyPolicyScreen(), null)
        waitFor(300) { shown(activity) is PlatformPrivacyPolicyWebViewFragmentImpl && shown(activity)?.view != null }
        val view = shown(activity)!!.requireView()
        val webView = view.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView)
        assertEquals(server.platformBaseUrl + "/privacy-policy?legal=true", page.lastLoadedUrl)
        assertEquals("Privacy policy", view.findViewById<Toolbar>(R.id.toolbar).title)

        // Once the page has finished, the loading holder goes and the policy's script runs in it
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        waitFor(300) { page.lastEvaluatedJavascript != null }
        assertEquals("document.body.classList.add('in-app');", page.lastEvaluatedJavascript)
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_view_holder).visibility)

        // The page's alert shows in the app's dialog; closing it answers the page
        var confirmed: Boolean? = null
        val result = JsResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(result: JsResult) { confirmed = result.result }
        })
        assertTrue(page.webChromeClient.onJsAlert(webView, page.lastLoadedUrl, "Saved", result))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Saved", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, confirmed)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor(300) { confirmed == true }
    }

    @Test
    fun theKnowledgeBaseOpensInItsWebViewAndBackStepsThroughItsPagesFirst() {
        val activity = launch()
        activity.cicerone.router.navigateTo(FragmentsModule.KnowledgeBaseScreen(), null)
        waitFor(300) { shown(activity) is KnowledgeBaseFragment && shown(activity)?.view != null }
        val view = shown(activity)!!.requireView()
        val webView = view.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView)
        assertEquals(server.platformBaseUrl + "/en/faq", page.lastLoadedUrl)
        assertEquals("Knowledge base", view.findViewById<Toolbar>(R.id.toolbar).title)

        // A page opened inside the site: back returns to the site's first page, the screen stays
        page.pushEntryToHistory(server.platformBaseUrl + "/en/faq")
        page.pushEntryToHistory(server.platformBaseUrl + "/en/faq/start")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertEquals(server.platformBaseUrl + "/en/faq", webView.copyBackForwardList().currentItem?.url)
        waitFor(300) { shown(activity) is KnowledgeBaseFragment }

        // With no page left to go back to, back leaves the screen
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(300) { shown(activity) !is KnowledgeBaseFragment }
        assertFalse(shown(activity) is KnowledgeBaseFragment)
    }
}
