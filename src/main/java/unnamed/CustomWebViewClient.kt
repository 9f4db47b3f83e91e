/*
 * Records WebView failures as deduplicated, insertion-ordered sets of key-value pairs and passes
 * page-finished and renderer-crash events to replaceable callbacks. Each error override builds an
 * event from getPageTag(), the callback name, a code and a description. It adds that event to
 * errors only if an equal one is not already there. Subclasses can change the tag, but the
 * callbacks themselves are final.
 */
package unnamed

import android.net.http.SslError
import android.util.Log
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

open class CustomWebViewClient(@JvmField val host: AnalyticsReporter? = null) : WebViewClient() {

    // Distinct error events reported by this client
    @JvmField
    val errors = LinkedHashSet<Set<Pair<String, String>>>()

    /**
     * The result becomes the web_view value through toString(), so the default null is stored as
     * the text "null".
     */
    open fun getPageTag(): String? = null

    @JvmField
    var renderGoneHandler: (view: WebView?) -> Unit = {}

    @JvmField
    var pageFinishedHandler: () -> Unit = {}

    final override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageFinishedHandler.invoke()
    }

    final override fun onReceivedError(
        view: WebView, request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Sets of pairs compare by content, so a repeat of the same tag, code and description
        // gives an equal event and is not added again.
        val event = setOf(
            "web_view" to getPageTag().toString(),
            "type" to "onReceivedError",
            "code" to error.errorCode.toString(),
            "description" to error.description.toString()
        )

        if (errors.none { it == event }) {
            errors.add(event)
        }
        super.onReceivedError(view, request, error)
    }

    @Suppress("DEPRECATION")
    final override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        val event = setOf(
            "web_view" to getPageTag().toString(),
            "type" to "onReceivedError_deprecated",
            "code" to errorCode.toString(),
            "description" to description
        )

        if (errors.none { it == event }) {
            errors.add(event)
        }
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    @Suppress("DEPRECATION")
    final override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        // Unlike the other error callbacks, this one does not call super after recording.
        val event = setOf(
            "web_view" to getPageTag().toString(),
            "type" to "onReceivedHttpError",
            "code" to errorResponse.statusCode.toString(),
            "description" to errorResponse.reasonPhrase.toString()
        )

        // 404 and 422 responses are not recorded
        if (errorResponse.statusCode != 404 && errorResponse.statusCode != 422) {
            if (errors.none { it == event }) {
                errors.add(event)
            }
        }
    }

    final override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // The description is the certificate's toString() text, and super still runs afterwards,
        // so the default handling of the SSL error is kept.
        val event = setOf(
            "web_view" to getPageTag().toString(),
            "type" to "onReceivedSslError",
            "code" to error.primaryError.toString(),
            "description" to error.certificate.toString()
        )

        if (errors.none { it == event }) {
            errors.add(event)
        }
        super.onReceivedSslError(view, handler, error)
    }

    final override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.e("ERROR_WEB_VIEW", detail.toString())

        // There is no code entry here, so these events hold three pairs instead of four.
        val event = setOf(
            "web_view" to getPageTag().toString(),
            "type" to "onRenderProcessGone",
            "description" to detail.toString()
        )

        if (errors.none { it == event }) {
            errors.add(event)
        }

        // The renderer crashed; destroy the WebView to avoid further problems.
        view?.destroy()
        // The handler runs after destroy(), so it receives a WebView that is already destroyed, or
        // null.
        renderGoneHandler.invoke(view)
        // Returning true marks the crash as handled, so the app process is not killed along with
        // the renderer.
        return true
    }
}
