package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The Platform tab: the platform's site in [platformFragment]'s web view, set up by
 * [webViewCustomizer] with [webViewClient] and [webChromeClient]. Each address [url] gives is loaded
 * with the customizer's headers; the loading holder shows until a page has finished.
 */
class PlatformFragmentImpl(
    private val platformFragment: PlatformFragmentView,
    private val webViewCustomizer: WebViewCustomizer,
    private val webViewClient: ErrorReportingWebViewClient,
    private val webChromeClient: WebChromeClientImpl,
    private val url: Flow<String>,
) : Fragment() {

    /** The page while the view is there: [ViewRefreshCollector] refreshes it. */
    var platformView: PlatformViewImpl? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        platformFragment.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        platformFragment.onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = platformFragment.platformWebView
        webViewCustomizer.setupWebView(webView, webViewClient, webChromeClient)
        platformView = PlatformViewImpl(webView) { webViewCustomizer.headers }
        webViewClient.pageFinishedHandler = { platformFragment.loadingViewHolder.isVisible = false }
        viewLifecycleOwner.lifecycleScope.launch {
            url.distinctUntilChanged().collect { webView.loadUrl(it, webViewCustomizer.headers) }
        }
    }

    override fun onDestroyView() {
        // The blank page the view part loads as it goes finishes after the views are released
        webViewClient.pageFinishedHandler = {}
        platformView = null
        platformFragment.onDestroyView()
        super.onDestroyView()
    }
}
