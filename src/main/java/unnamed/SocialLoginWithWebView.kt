package unnamed

import android.webkit.WebView

/**
 * A social sign-in page in a web view, while one is open. The platform has no social sign-in, so
 * none opens here.
 */
open class SocialLoginWithWebView {
    var webView: WebView? = null

    fun onCleared() {
        webView?.destroy()
        webView = null
    }
}
