/*
 * Builds a web view screen around a WebView that may have been created in advance. createView
 * inflates the layout, takes the preloaded WebView or makes a new one, and attaches it to a
 * holder. The toolbar, loading-view and reload-button getters read the binding, so they work only
 * between createView and onDestroyView.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

class PreloadedWebViewFragment(
    private val preloadedWebViewUseCase: PreloadedWebViewUseCase,
    private val addWebViewToHolderUseCase: WebViewAttacher
) : WebViewBinding {

    override lateinit var webView: WebView
    private var binding: PreloadedCommonBinding? = null

    override fun getToolbar(): Toolbar = binding!!.preloadedCommonWebViewToolbar

    override fun getLoadingView(): FrameLayout = binding!!.preloadedCommonLoadingViewHolder

    override fun getReloadButton(): View? = binding!!.preloadedCommonReloadButton

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PreloadedCommonBinding.inflate(inflater, container)
        // Reuse the preloaded WebView when there is one.
        webView = preloadedWebViewUseCase.getWebView() ?: WebView(inflater.context)
        addWebViewToHolderUseCase.attachWebView(webView, binding!!.preloadedCommonViewHolder)
        return binding!!.root
    }

    override fun attachContext(context: Context) {
    }

    override fun onDestroyView() {
        // Detaches the WebView from the holder before the binding is dropped.
        binding!!.preloadedCommonViewHolder.removeAllViews()
        binding = null
    }

}
