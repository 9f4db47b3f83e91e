package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Platform tab: the platform's site in [platformFragment]'s web view, set up by
 * [webViewCustomizer] with [webViewClient] and [webChromeClient]. Each address the view model
 * ([PlatformViewModelImpl], made by [createViewModel] once [account] is known, as it reads the
 * account when it is made) gives is loaded with the customizer's headers, and each of its refreshes
 * reloads the page; the loading holder shows until a page has finished.
 */
class PlatformFragmentImpl(
    private val platformFragment: PlatformFragmentView,
    private val webViewCustomizer: WebViewCustomizer,
    private val webViewClient: ErrorReportingWebViewClient,
    private val webChromeClient: WebChromeClientImpl,
    private val account: StateFlow<Any?>,
    createViewModel: () -> PlatformViewModelImpl,
    private val depositPreloader: Updater? = null,
) : Fragment() {

    private val viewModel by viewModels<PlatformViewModelImpl> {
        viewModelFactory { initializer { createViewModel().also { it.onInit() } } }
    }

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
            account.first { it != null }
            // Signed in: the deposit page loads ahead of its screen (PreloadingUpdater)
            depositPreloader?.stop()
            val viewModel = viewModel
            launch { viewModel.urlFlow.collect { webView.loadUrl(it, webViewCustomizer.headers) } }
            viewModel.refreshEvents.collect(ViewRefreshCollector(this@PlatformFragmentImpl, this))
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
