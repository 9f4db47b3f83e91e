package unnamed

import android.webkit.WebView
import kotlinx.coroutines.flow.MutableSharedFlow

/** The deposit page's chrome client: [urlFlow] gives each page the deposit web view moves to. */
class DepositWebChromeClient : WebChromeClientImpl() {
    val urlFlow = MutableSharedFlow<String>(extraBufferCapacity = 16)

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        view.url?.let { urlFlow.tryEmit(it) }
    }
}
