package unnamed

import android.webkit.CookieManager
import android.webkit.WebView

/** Prepares the app's web views: their settings and clients, the headers pages load with, cookies. */
interface WebViewCustomizer {
    /** The headers every page of the platform is loaded with. */
    val headers: Map<String, String>

    fun setupWebView(
        webView: WebView,
        customWebViewClient: ErrorReportingWebViewClient,
        customWebChromeClient: WebChromeClientImpl
    )

    fun resetCookies(webView: WebView, domain: String)

    /** The headers under the name the web-view screens ([BaseWebViewFragment2]) read. */
    val extraHeaders: Map<String, String>
        get() = headers

    /** Sets the web view up with the screen's clients. */
    fun attach(webView: WebView, webViewClient: ErrorReportingWebViewClient, webChromeClient: WebChromeClientImpl) =
        setupWebView(webView, webViewClient, webChromeClient)

    /** Before [url] loads: the web view takes the page's cookies, its frames' too. */
    fun prepare(webView: WebView, url: String) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
}
