package unnamed

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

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

    private val initReports = MutableSharedFlow<ScreenData>(extraBufferCapacity = 16)

    /** Each init the page reports in its console as `init:<group>:<symbol>` (its indicator). */
    val onInit: Flow<ScreenData> = initReports

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val parts = consoleMessage.message().split(":")
        if (parts.size == 3 && parts[0] == "init") initReports.tryEmit(ScreenData(parts[1], parts[2]))
        return super.onConsoleMessage(consoleMessage)
    }
}
