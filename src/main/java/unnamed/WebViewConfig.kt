package unnamed

import android.webkit.WebView

/** The web view customizer under the name the preloaded deposit page ([PreloadedWebView]) gives it. */
typealias WebViewConfig = WebViewCustomizer

fun WebViewConfig.injectMembers(webView: WebView, webViewClient: ErrorReportingWebViewClient, webChromeClient: WebChromeClientImpl) =
    setupWebView(webView, webViewClient, webChromeClient)

/** Gives [webView] the app's part of the user agent, once. */
fun WebViewConfig.applyUserAgent(webView: WebView, agent: String) {
    val current = webView.settings.userAgentString.orEmpty()
    if (!current.endsWith(agent)) webView.settings.userAgentString = current + agent
}

fun WebViewConfig.headers(): Map<String, String> = headers
