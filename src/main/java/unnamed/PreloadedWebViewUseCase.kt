package unnamed

import android.webkit.WebView

/** Keeps the deposit page loaded in a web view ahead of the screen that shows it. */
interface PreloadedWebViewUseCase {
    /** Starts loading the deposit page. */
    fun preload() = resume()

    /** Loads the page kept, in the kept web view (made if there is none). */
    fun resume()

    /** Blanks and lets go of the web view. */
    fun clear()

    /** Loads [url] in the kept web view with the caller's clients. */
    fun preload(url: String, webViewClient: ErrorReportingWebViewClient, webChromeClient: WebChromeClientImpl)

    fun reload()

    fun getWebView(): WebView?

    /** The user's verification as it changes: once verified, the deposit page loads again. */
    fun handle(verified: Boolean) {
        if (verified) reload()
    }
}
