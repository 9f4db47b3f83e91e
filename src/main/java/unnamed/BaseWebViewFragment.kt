package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * A screen showing one page in [bindingProvider]'s web view, set up by [webViewCustomizer] with the
 * given clients, titled [title]. The page [knowledgeBaseUrl] loads with the customizer's headers; when
 * it has finished the loading holder hides and [onReadyToStartScript] runs.
 */
abstract class BaseWebViewFragment<VM : ViewModel>(
    viewModelFactory: ViewModelFactory,
    private val bindingProvider: BindingProvider,
    private val customWebChromeClient: WebChromeClientImpl,
    private val termsAndPrivacyPolicyWebViewClient: ErrorReportingWebViewClient,
    private val webViewCustomizer: WebViewCustomizer,
) : Fragment() {

    abstract val viewModel: Lazy<VM>

    /** The view model, made on first read. */
    val _viewModel: VM? get() = viewModel.value

    /** The account verification screen's title. */
    open val accountVerificationText: String
        get() = ""

    /** Whether back steps back through the page's history before it leaves the screen. */
    open val isBackPressEnabled: Boolean
        get() = false

    open val title: String
        get() = getPrivacyPolicyText()

    open val knowledgeBaseUrl: String
        get() = getPrivacyPolicyUrl()

    open fun getPrivacyPolicyUrl(): String = "about:blank"

    open fun getPrivacyPolicyText(): String = ""

    open suspend fun onReadyToStartScript(webView: WebView) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bindingProvider.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingProvider.onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value
        bindingProvider.getToolbar().title = title
        val webView = bindingProvider.getWebView()
        webViewCustomizer.setupWebView(webView, termsAndPrivacyPolicyWebViewClient, customWebChromeClient)
        termsAndPrivacyPolicyWebViewClient.pageFinishedHandler = {
            bindingProvider.getLoadingViewHolder().isVisible = false
            viewLifecycleOwner.lifecycleScope.launch { onReadyToStartScript(webView) }
        }
        webView.loadUrl(knowledgeBaseUrl, webViewCustomizer.headers)
        if (isBackPressEnabled) requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) webView.goBack() else { isEnabled = false; requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun onDestroyView() {
        termsAndPrivacyPolicyWebViewClient.pageFinishedHandler = {}
        bindingProvider.onDestroyView()
        super.onDestroyView()
    }
}
