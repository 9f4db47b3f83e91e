package unnamed

import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.base.app.services.WebSocketService
import kotlinx.coroutines.runBlocking
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The Platform tab shows the platform's site for the chosen account, signed in with the session. */
@RunWith(RobolectricTestRunner::class)
class PlatformTabTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theTabLoadsTheAccountModesPageWithTheSessionsHeaders() {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        val core = CoreComponent.obtain(app)
        val session = server.newSession(server.addAccount("web@example.test", "secret").email)
        runBlocking { core.sessionTokenStore.saveSession { session } }
        // The service puts the kept session in as the page's account
        val service = Robolectric.buildService(WebSocketService::class.java).create()

        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        val activity = controller.get()
        // The stand-in's config shows the platform: its tab opens first
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is PlatformFragmentImpl }
        val webView = activity.findViewById<WebView>(R.id.platform_web_view)
        val shown = shadowOf(webView)
        waitFor { shown.lastLoadedUrl != null }
        assertEquals(server.platformBaseUrl + "/en/demo-trade", shown.lastLoadedUrl)
        assertEquals(session, shown.lastAdditionalHttpHeaders["App-Session"])
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.userAgentString.endsWith(" acmetrade native"))

        // Choosing the real account loads its page
        runBlocking { core.accountModeSelectionUseCase(AccountModeSelection(AccountMode.REAL)) }
        waitFor { shown.lastLoadedUrl == server.platformBaseUrl + "/en/trade" }
        // A sign-out blanks the page
        runBlocking { core.signOutUseCase.signOut() }
        waitFor { shown.lastLoadedUrl == "about:blank" }
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun theClientRecordsEachDistinctErrorOnceButNotMissingPagesAndHandlesARendererCrash() {
        val client = CustomWebViewClient()
        val webView = WebView(RuntimeEnvironment.getApplication())
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> null }
            as WebResourceRequest
        fun response(code: Int) = WebResourceResponse("text/html", "utf-8", code, "Status $code", emptyMap(), null)
        client.onReceivedHttpError(webView, request, response(500))
        client.onReceivedHttpError(webView, request, response(500))
        client.onReceivedHttpError(webView, request, response(404))
        client.onReceivedHttpError(webView, request, response(422))
        assertEquals(
            listOf(setOf("web_view" to "null", "type" to "onReceivedHttpError", "code" to "500", "description" to "Status 500")),
            client.errors.toList(),
        )

        var gone: WebView? = null
        client.renderGoneHandler = { gone = it }
        assertTrue(client.onRenderProcessGone(webView, null))
        assertSame(webView, gone)
        assertEquals(2, client.errors.size)
    }
}
