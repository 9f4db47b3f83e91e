package unnamed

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
}
