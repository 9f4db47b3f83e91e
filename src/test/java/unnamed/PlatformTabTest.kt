/*
 * Covers the Platform tab. It checks the WebView page MainActivity loads for the saved session and
 * the chosen account mode, a bet placed by the core's trader reaching the page's view model, and
 * CustomWebViewClient's error records. The first two tests save a session in sessionTokenStore and
 * create WebSocketService before building the activity. They then drive changes through the core
 * and read the WebView's shadow for the last loaded URL and headers. The third test uses the
 * client alone.
 */
package unnamed

import android.provider.Settings
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.base.app.services.WebSocketService
import kotlinx.coroutines.runBlocking
import com.qexpress.tool.R
import androidx.lifecycle.ViewModelProvider
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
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
    /**
     * A new server for each test instance; tearDown closes it and clears the held component.
     */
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
        // The session is created for the email of an account added just before.
        val session = server.newSession(server.addAccount("web@example.test", "secret").email)
        // The session is saved before the service and the activity exist, so both start with it.
        runBlocking { core.sessionTokenStore.saveSession { session } }
        // The service puts the kept session in as the page's account
        val service = Robolectric.buildService(WebSocketService::class.java).create()

        // setup() runs the full lifecycle to visible with the launcher intent.
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        val activity = controller.get()
        // The stand-in's config shows the platform: its tab opens first
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is PlatformFragmentImpl }
        val webView = activity.findViewById<WebView>(R.id.platform_web_view)
        val shown = shadowOf(webView)
        waitFor { shown.lastLoadedUrl != null }
        // With no mode chosen yet, the page loaded is the demo one.
        assertEquals(server.platformBaseUrl + "/en/demo-trade", shown.lastLoadedUrl)
        // The session travels as the App-Session header on the load, not in the URL.
        assertEquals(session, shown.lastAdditionalHttpHeaders["App-Session"])
        assertTrue(webView.settings.javaScriptEnabled)
        // The user agent must end with " acmetrade native" and JavaScript must be on.
        assertTrue(webView.settings.userAgentString.endsWith(" acmetrade native"))

        // Choosing the real account loads its page
        onMainLooper { core.accountModeSelectionUseCase(AccountModeSelection(AccountMode.REAL)) }
        // Choosing REAL moves the page from /en/demo-trade to /en/trade.
        waitFor { shown.lastLoadedUrl == server.platformBaseUrl + "/en/trade" }
        // A sign-out blanks the page
        onMainLooper { core.signOutUseCase.signOut() }
        // Signing out loads about:blank.
        waitFor { shown.lastLoadedUrl == "about:blank" }
        // The session comes back (a sign-in) with the account mode unchanged: its page loads again
        onMainLooper { core.appData.commonToken.value = CommonToken(session) }
        // The mode stays REAL across the sign-out, so the page reloads at /en/trade, not the demo
        // page.
        waitFor { shown.lastLoadedUrl == server.platformBaseUrl + "/en/trade" }
        // The activity is torn down before the service it works with.
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun aBetTheTraderPlacesShowsOnThePagesChart(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-3")
        val core = CoreComponent.obtain(app)
        val account = server.addAccount("bet@example.test", "secret")
        core.sessionTokenStore.saveSession { server.newSession(account.email) }
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        // The test waits up to 20,000 ms for the socket to open before the user is set and the
        // activity launches.
        withTimeout(20_000) { core.appData.connectionState.first { it == ConnectionState.OPEN } }
        // The user carries the account's own id, email and demo balance, tying the trader's bet to
        // that account.
        core.appData.currentUser.value = CommonUser(
            account.id, account.email, "bet", "DE", "$", "$", "USD", "USD", "USD",
            0.0, account.demoBalance, 11, 12, true, 0, true, "", 1, 5000
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        val activity = controller.get()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is PlatformFragmentImpl }
        // The view model comes from the container fragment's own store, so it is the instance the
        // fragment uses.
        val page = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.container)!!)[PlatformViewModelImpl::class.java]
        // The robot's Trader places a bet as the Robot tab's start does
        val trader = core.trader
        val eurusd = BetRequestSource(
            PlatformAssetImpl(1, "EURUSD_otc", "EUR/USD", true, "currency", 85, 90, true, true, true), "EUR/USD", 0
        )
        // The asset is selected before the strategy calculator is asked for it.
        trader.tradingAssetsProvider.selectAsset(eurusd)
        val strategy = trader.currentStrategyProvider.getStrategyCalculator(eurusd)
        // The action answers CALL_UP on every call, so every bet placed goes up.
        val upwards = object : BetAction() {
            override suspend fun run(params: DirectionCalculatorParams) = BetStep.CALL_UP
            override fun injectMembers() = "up"
        }
        // The strategy calculator must also be a BalanceUpdater, or this cast fails.
        trader.startTrading(AccountMode.DEMO, { true }, true, 10, strategy as BalanceUpdater, upwards)
        waitFor(300) { server.state.bets.isNotEmpty() }
        waitFor(300) { page.showBetHandler.bet.value != null }
        // single() fails unless the server holds exactly one bet.
        val bet = server.state.bets.single()
        // A delta of 0.0 means the page's price must equal the open price exactly.
        assertEquals(bet.openPrice, page.showBetHandler.bet.value!!.price, 0.0)
        assertEquals(bet.asset.symbol, page.showBetHandler.bet.value!!.assetId)
        trader.stop()
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun theClientRecordsEachDistinctErrorOnceButNotMissingPagesAndHandlesARendererCrash() {
        val client = CustomWebViewClient()
        val webView = WebView(RuntimeEnvironment.getApplication())
        // Every call on this proxy returns null; it serves as the request for each error below.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> null }
            as WebResourceRequest
        fun response(code: Int) = WebResourceResponse("text/html", "utf-8", code, "Status $code", emptyMap(), null)
        // Of these four calls, only one 500 entry is expected. The second, identical 500 adds
        // nothing, and the 404 and 422 add no entries.
        client.onReceivedHttpError(webView, request, response(500))
        client.onReceivedHttpError(webView, request, response(500))
        client.onReceivedHttpError(webView, request, response(404))
        client.onReceivedHttpError(webView, request, response(422))
        // Each entry is a set of key-value pairs, and the whole collection must equal this
        // one-element list.
        assertEquals(
            listOf(setOf("web_view" to "null", "type" to "onReceivedHttpError", "code" to "500", "description" to "Status 500")),
            client.errors.toList(),
        )

        var gone: WebView? = null
        // The handler records which WebView it was handed.
        client.renderGoneHandler = { gone = it }
        // The crash callback reports it handled the crash and passes the same WebView to the
        // handler.
        assertTrue(client.onRenderProcessGone(webView, null))
        assertSame(webView, gone)
        // The crash adds a second entry to errors, after the single 500.
        assertEquals(2, client.errors.size)
    }
}
