package unnamed

import android.webkit.WebView

/**
 * The verification page's web view client: it records the page's load errors under "verification"
 * and tells [setOnDoneVerification]'s action when the page moves to its done page (a path ending in
 * "/verification-done").
 */
class AccountVerificationWebViewClient(reporter: AnalyticsReporter) : CustomWebViewClient(reporter) {
    private var onDone: () -> Unit = {}

    override fun getPageTag(): String = "verification"

    fun setOnDoneVerification(action: () -> Unit) {
        onDone = action
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (url?.substringBefore('?')?.endsWith("/verification-done") == true) onDone()
    }
}
