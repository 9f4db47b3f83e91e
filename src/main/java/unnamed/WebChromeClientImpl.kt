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
        betHistoryFlow.tryEmit(consoleMessage.message())
        return super.onConsoleMessage(consoleMessage)
    }

    /** The page's load progress, 0 to 100. */
    val progressFlow = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    /** Each message the page writes in its console. */
    val betHistoryFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Each page's title as it arrives. */
    val pageFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressFlow.tryEmit(newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        pageFlow.tryEmit(title.orEmpty())
    }
}
