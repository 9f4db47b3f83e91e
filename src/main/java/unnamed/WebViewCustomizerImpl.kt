/*
 * Prepares app WebViews by supplying request headers that carry the current auth token and session
 * token. It also turns on JavaScript, storage, geolocation and file and content access, attaches
 * the given clients, tags the user agent, and clears cookies on request.
 */
package unnamed

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.api.core.backend.repositories.user.models.common.CommonToken

internal class WebViewCustomizerImpl(
    private val appData: AppData,
    private val languageCookieManager: LanguageCookieManager,
    private val languageListCommon: LanguageList,
    private val ciSessionProviderApi: CiSessionProvider
) : WebViewCustomizer {

    /**
     * The getter builds a new map on every read, so it always carries the current token values.
     */
    override val headers: Map<String, String>
        get() = headerMapOf(
            "Auth-Recaller" to ((appData.commonToken.value as CommonToken?)?.token ?: ""),
            "App-Session" to (ciSessionProviderApi.tokenState?.value.orEmpty())
        )

    override fun setupWebView(
        webView: WebView,
        customWebViewClient: ErrorReportingWebViewClient,
        customWebChromeClient: WebChromeClientImpl
    ) {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setGeolocationEnabled(true)
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            databaseEnabled = true
            allowContentAccess = true
            allowFileAccess = true
        }
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = false
        webView.webViewClient = customWebViewClient
        webView.webChromeClient = customWebChromeClient
        // The suffix is added to whatever string is already there, so calling setupWebView twice
        // on the same WebView adds it twice.
        webView.settings.userAgentString =
            webView.settings.userAgentString + " acmetrade native"
    }

    override fun resetCookies(webView: WebView, domain: String) {
        CookieManager.getInstance().apply {
            // Removes every cookie, not just those for domain, and passes no completion callback.
            removeAllCookies(null)
            // Lets this WebView accept third-party cookies after the clear.
            setAcceptThirdPartyCookies(webView, true)
        }
    }
}
