package unnamed

import android.webkit.JsResult
import android.webkit.WebView

/** A chrome client that shows the page's alerts in the app's dialog. */
open class CustomWebChromeClient(private val showAlertDialogUseCase: ShowAlertDialogUseCase) : WebChromeClientImpl() {
    override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult): Boolean {
        showAlertDialogUseCase(view.context, message.orEmpty()) { result.confirm() }
        return true
    }
}
