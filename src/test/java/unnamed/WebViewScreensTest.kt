/*
 * Each test launches MainActivity through Robolectric, signed in with the server built for that
 * test, routes the cicerone router to one web-view screen, and then drives that screen's WebView
 * through its shadow. Robolectric's WebView loads nothing, so the tests read the URL and headers
 * the view was asked to load. They also call the page callbacks themselves: onPageFinished,
 * onJsAlert, onShowFileChooser and doUpdateVisitedHistory. The deposit and withdrawal screens put
 * their web view in preloaded_common_view_holder; on the deposit screen it is the very object the
 * component preloads. tearDown winds the activity down, closes the server and clears
 * CoreComponentHolder.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebChromeClient
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.base.app.services.WebSocketService
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
    /**
     * Set only by launch, so tearDown skips the lifecycle calls for a test that never launched.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Winds the activity down in the reverse of launch's create, start and resume order.
        controller?.pause()?.stop()?.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        // Called before the activity is built, so it starts already signed in.
        server.keepSignedIn()
        // Runs the lifecycle up to visible, so the activity's views are attached to a window
        // before any test step runs.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        // launch returns only once bottomNavigationReady() holds.
        return controller!!.get().also { activity -> waitFor(300) { activity.bottomNavigationReady() } }
    }

    /**
     * The fragment now in R.id.container, or null while there is none.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun thePrivacyPolicyOpensInItsWebViewRunsItsScriptOnceLoadedAndShowsItsAlerts() {
        val activity = launch()
        activity.cicerone.router.navigateTo(FragmentsModule.PrivacyPolicyScreen(), null)
        // Both the type and a view are waited for, since requireView below throws while the
        // fragment has no view.
        waitFor(300) { shown(activity) is PlatformPrivacyPolicyWebViewFragmentImpl && shown(activity)?.view != null }
        val view = shown(activity)!!.requireView()
        val webView = view.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView)
        // The policy's own path with legal=true, on the host given by platformBaseUrl.
        assertEquals(server.platformBaseUrl + "/privacy-policy?legal=true", page.lastLoadedUrl)
        assertEquals("Privacy policy", view.findViewById<Toolbar>(R.id.toolbar).title)

        // Once the page has finished, the loading holder goes and the policy's script runs in it
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        // lastEvaluatedJavascript is set by evaluateJavascript, so a non-null value shows the
        // script has run.
        waitFor(300) { page.lastEvaluatedJavascript != null }
        assertEquals("document.body.classList.add('in-app');", page.lastEvaluatedJavascript)
        // The loading holder is checked after the script, by which time the page-finished handling
        // is done.
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_view_holder).visibility)

        // The page's alert shows in the app's dialog; closing it answers the page
        var confirmed: Boolean? = null
        // Its receiver stores result.result once the dialog answers this JsResult; confirming
        // gives true.
        val result = JsResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(result: JsResult) { confirmed = result.result }
        })
        // Returning true from onJsAlert tells the WebView that the client shows the alert itself
        // and will answer the JsResult.
        assertTrue(page.webChromeClient.onJsAlert(webView, page.lastLoadedUrl, "Saved", result))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Saved", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing has answered the page while the dialog is still open.
        assertEquals(null, confirmed)
        // The positive button must confirm the result, which sets confirmed to true.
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
        // The knowledge base's own path on the platform host.
        assertEquals(server.platformBaseUrl + "/en/faq", page.lastLoadedUrl)
        assertEquals("Knowledge base", view.findViewById<Toolbar>(R.id.toolbar).title)

        // A page opened inside the site: back returns to the site's first page, the screen stays
        page.pushEntryToHistory(server.platformBaseUrl + "/en/faq")
        // Two history entries with the later one current, so the web view can go back exactly
        // once.
        page.pushEntryToHistory(server.platformBaseUrl + "/en/faq/start")
        activity.onBackPressedDispatcher.onBackPressed()
        // Back reached the web view: goBack was called once and the fragment stayed.
        assertEquals(1, page.goBackInvocations)
        // copyBackForwardList shows that the history moved back to the first page.
        assertEquals(server.platformBaseUrl + "/en/faq", webView.copyBackForwardList().currentItem?.url)
        waitFor(300) { shown(activity) is KnowledgeBaseFragment }

        // With no page left to go back to, back leaves the screen
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until another fragment, or none, is in the container.
        waitFor(300) { shown(activity) !is KnowledgeBaseFragment }
        assertFalse(shown(activity) is KnowledgeBaseFragment)
    }

    @Test
    fun theDepositPageIsPreloadedFromThePlatformTabAndShownByItsScreen() {
        // The service is created before the activity; as WebSocketServiceTest shows, it signs the
        // stored session in over the socket.
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        val activity = launch()
        val core = CoreComponentHolder.component!!
        // Signed in, the Platform tab has the deposit page loaded ahead, with the session's headers
        waitFor { core.preloadedWebView.getWebView()?.let { shadowOf(it).lastLoadedUrl } != null }
        val preloaded = core.preloadedWebView.getWebView()!!
        assertEquals(server.platformBaseUrl + "/en/deposit", shadowOf(preloaded).lastLoadedUrl)
        // The header must carry the token store's current value.
        assertEquals(core.sessionTokenStore.tokenState?.value, shadowOf(preloaded).lastAdditionalHttpHeaders["App-Session"])

        // Its screen shows that same web view, the loading view until the page has finished
        activity.cicerone.router.navigateTo(FragmentsModule.DepositScreen(), null)
        waitFor(300) { shown(activity) is DepositFragment && shown(activity)?.view != null }
        val view = shown(activity)!!.requireView()
        // assertSame shows that the screen reuses the preloaded WebView object itself as its
        // holder's first child, so the page loaded earlier is what shows.
        assertSame(preloaded, view.findViewById<ViewGroup>(R.id.preloaded_common_view_holder).getChildAt(0))
        assertEquals("Deposit", view.findViewById<Toolbar>(R.id.preloaded_common_web_view_toolbar).title)
        // Still visible, because onPageFinished has not yet been called on this web view.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.preloaded_common_loading_view_holder).visibility)
        shadowOf(preloaded).webViewClient.onPageFinished(preloaded, shadowOf(preloaded).lastLoadedUrl)
        waitFor { view.findViewById<View>(R.id.preloaded_common_loading_view_holder).visibility == View.GONE }
        // tearDown does not cover the service, so it is destroyed here at the end of the test.
        service.destroy()
    }

    @Test
    fun withdrawOpensItsPageOrTheAccountNotActivatedDialogWhichLeadsToActivation() {
        val activity = launch()
        val core = CoreComponentHolder.component!!
        activity.cicerone.router.navigateTo(FragmentsModule.WithdrawalScreen(), null)
        // A non-null activateDialog marks the account-not-activated path, which the user signed in
        // at launch takes.
        waitFor(300) { (shown(activity) as? WithdrawalFragment)?.activateDialog != null }
        val dialog = (shown(activity) as WithdrawalFragment).activateDialog!!
        // The appcompat AlertDialog's title view carries appcompat's alertTitle id, not an android
        // one.
        assertEquals("Your account is not activated", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog's positive button leads to the activation screen.
        waitFor(300) { shown(activity) is ActivationFragment }

        // Once activated, the withdrawal page loads in its web view with the session's headers
        core.appData.shortUserState.value = CommonShortUser("signed-in@example.test", "trader", "US", true, false)
        // The screen is opened again, since the first one took the dialog path.
        activity.cicerone.router.navigateTo(FragmentsModule.WithdrawalScreen(), null)
        waitFor(300) { shown(activity) is WithdrawalFragment && shown(activity)?.view != null }
        val withdrawal = shown(activity) as WithdrawalFragment
        // As on the deposit screen, the web view is the first child of
        // preloaded_common_view_holder.
        val webView = withdrawal.requireView().findViewById<ViewGroup>(R.id.preloaded_common_view_holder).getChildAt(0) as WebView
        // Waits, since the load comes some time after the view exists.
        waitFor(300) { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(server.platformBaseUrl + "/en/withdrawal", shadowOf(webView).lastLoadedUrl)
        assertEquals(core.sessionTokenStore.tokenState?.value, shadowOf(webView).lastAdditionalHttpHeaders["App-Session"])
        // No dialog is built for the activated user.
        assertEquals(null, withdrawal.activateDialog)
    }

    @Test
    fun verificationAsksForTheCameraBeforeTheFileChooserAndLeavesOnceDone() {
        // The app asks for notifications at its start unless allowed: one request at a time
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch()
        activity.cicerone.router.navigateTo(FragmentsModule.AccountVerificationScreen(), null)
        waitFor(300) { shown(activity) is AccountVerificationFragmentImpl && shown(activity)?.view != null }
        val view = shown(activity)!!.requireView()
        val webView = view.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView)
        assertEquals(server.platformBaseUrl + "/en/settings", page.lastLoadedUrl)
        assertEquals("Account verification", view.findViewById<Toolbar>(R.id.toolbar).title)

        // The page asks for a file: the camera is asked for first, the chooser opens once granted
        var chosen: Array<Uri>? = null
        // Returning true tells the WebView that the app keeps the file callback and will call it,
        // here with the chosen files.
        assertTrue(page.webChromeClient.onShowFileChooser(webView, { chosen = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }))
        // The camera request comes after onShowFileChooser returns, so it is waited for.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // Only the permission's request has started, not the chooser
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.action)
        // Null, because the chooser waits for the permission's answer.
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult())
        // The permission is granted in the shadow before the result is delivered, so a later
        // permission check agrees with that result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered by hand, since Robolectric shows no permission dialog to answer.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val file = Uri.parse("content://files/passport.jpg")
        // RESULT_OK with the file as the intent's data, which reaches the page's callback as a
        // one-item array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen?.toList())

        // The page's done page: the screen leaves
        page.webViewClient.doUpdateVisitedHistory(webView, server.platformBaseUrl + "/en/verification-done", false)
        // The screen leaves by itself once the done URL is visited.
        waitFor(300) { shown(activity) !is AccountVerificationFragmentImpl }
    }
}
