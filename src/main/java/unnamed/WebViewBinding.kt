package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar

/** The view of a web-view screen ([BaseWebViewFragment2]): its web view, toolbar, loading holder and reload button. */
interface WebViewBinding : ItemBinder {
    val webView: WebView

    fun getToolbar(): Toolbar

    fun getLoadingView(): FrameLayout

    fun getReloadButton(): View?

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    fun attachContext(context: Context)

    fun onDestroyView()

    override fun clear() = onDestroyView()

    /** Shown while the page loads, in place of the web view. */
    val progressView: View
        get() = getLoadingView()

    val retryView: View?
        get() = getReloadButton()
}
