package unnamed

import android.webkit.WebView
import androidx.core.view.isVisible

/** When a web-view screen's renderer is gone (its web view destroyed), the screen shows its reload button. */
class RenderGoneHandler(private val fragment: BaseWebViewFragment2<*>) : (WebView?) -> Unit {
    override fun invoke(view: WebView?) {
        fragment.bindingProvider.retryView?.isVisible = true
    }
}
