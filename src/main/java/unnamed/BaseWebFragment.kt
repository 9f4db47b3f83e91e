package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A screen showing one platform page ([getPageUrl]) in [binding]'s web view, set up by
 * [webViewCustomizer] with [webChromeClient] and [webViewClient] and loaded with the customizer's
 * headers; the loading holder shows until a page has finished. [startObservers] runs once the
 * page is loading, with [viewModel] made by [createViewModelLazy].
 */
abstract class BaseWebFragment<VM : ViewModel>(
    val platformCallbacks: PlatformCallbacks,
    open val binding: PlatformFragment,
    val resourceProvider: ResourceProvider2,
    private val webViewCustomizer: WebViewCustomizer,
    private val webChromeClient: WebChromeClientImpl,
    private val webViewClient: WebViewClientImpl,
    val reporter: AnalyticsTracker,
) : Fragment() {

    var viewModel: VM? = null

    abstract fun getTitle(): String

    abstract fun getPageUrl(): String

    abstract fun createViewModelLazy(): Lazy<VM>

    /** Loads the current page again. */
    open fun reload() {
        binding.platformWebView.reload()
    }

    open fun startObservers() {}

    /** The page for [asset]: the screen's page with the asset named in its query. */
    fun resolveAssetUrl(asset: String): String =
        Uri.parse(getPageUrl()).buildUpon().appendQueryParameter("asset", asset).build().toString()

    fun applyAssetUrl(url: String) {
        binding.platformWebView.loadUrl(url, webViewCustomizer.headers)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        binding.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModelLazy().value
        val webView = binding.platformWebView
        webViewCustomizer.setupWebView(webView, webViewClient, webChromeClient)
        webViewClient.pageFinishedHandler = { binding.loadingViewHolder.isVisible = false }
        webView.loadUrl(getPageUrl(), webViewCustomizer.headers)
        startObservers()
    }

    override fun onDestroyView() {
        webViewClient.pageFinishedHandler = {}
        binding.onDestroyView()
        super.onDestroyView()
    }
}
