package unnamed

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The chrome client the app's web views are given (see [WebViewCustomizer.setupWebView]). With
 * [showAlertDialogUseCase], the page's alerts show in the app's dialog.
 */
open class WebChromeClientImpl(private val showAlertDialogUseCase: ShowAlertDialogUseCase? = null) : WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        val show = showAlertDialogUseCase ?: return super.onJsAlert(view, url, message, result)
        show(view.context, message.orEmpty()) { result.confirm() }
        return true
    }
}
