package unnamed

import android.webkit.WebView

/** The Platform tab's page: [refresh] loads the web view's current page again with [headers]. */
class PlatformViewImpl(
    private val webView: WebView,
    private val headers: () -> Map<String, String>,
) {
    fun refresh() {
        webView.loadUrl(webView.url ?: "about:blank", headers())
    }
}
