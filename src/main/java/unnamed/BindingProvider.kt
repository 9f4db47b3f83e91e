package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar

/** The views of a web-view screen (see [BaseWebViewFragment]): made in [onCreateView], released in [onDestroyView]. */
interface BindingProvider {
    fun onAttach(context: Context)

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    fun getCustomView(): View?

    fun getLoadingViewHolder(): FrameLayout

    fun getToolbar(): Toolbar

    fun getWebView(): WebView

    fun onDestroyView()
}
