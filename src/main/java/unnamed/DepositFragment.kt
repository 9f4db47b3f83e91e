package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.qexpress.tool.R

/**
 * The deposit page ([UrlsProvider.depositUrl]) in the web view [PreloadedWebView] has kept
 * loaded (a new one while none is), shown by [binding]; the loading view shows until a page has
 * finished, the reload button once the renderer is gone.
 */
open class DepositFragment(
    private val binding: WebViewBinding,
    webViewCustomizer: WebViewCustomizer,
    webChromeClient: WebChromeClientImpl,
    webViewClient: ErrorReportingWebViewClient,
    private val urlsProvider: UrlsProvider,
) : BaseWebViewFragment2<WebViewModel>(binding, webViewCustomizer, webChromeClient, webViewClient) {

    override fun getUrl2(): String = urlsProvider.depositUrl

    override fun viewModelLazy(): Lazy<WebViewModel> = viewModels<WebViewModel>()

    open val title: Int get() = R.string.deposit_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.getToolbar().setTitle(title)
        webViewClient.pageFinishedHandler = { viewModel?.onPageFinished() }
        setupViewListeners()
        initLiveData()
    }

    override fun onDestroyView() {
        webViewClient.pageFinishedHandler = {}
        super.onDestroyView()
    }
}
