/*
 * Shows the knowledge base page in the shared web view screen, titled from a string resource. A
 * back-press callback registered in onCreate steps back through the web view's history. The
 * toolbar's navigation button sends its click through the same dispatcher, so both paths share
 * that behaviour.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.fragment.app.viewModels
import com.qexpress.tool.R

class KnowledgeBaseFragment(
    private val viewModelFactory: ViewModelFactory,
    private val bindingProvider: BindingProvider,
    simpleWebChromeClient: SimpleWebChromeClient,
    customWebViewClient: ErrorReportingWebViewClient,
    webViewCustomizer: WebViewCustomizer,
    private val knowledgeBaseUrlProviderApi: KnowledgeBaseUrlProvider
) : BaseWebViewFragment<PrivacyPolicyViewModel>(
    viewModelFactory,
    bindingProvider,
    simpleWebChromeClient,
    customWebViewClient,
    webViewCustomizer
) {

    override val title: String
        get() = getString(R.string.knowledge_base)

    override val viewModel: Lazy<PrivacyPolicyViewModel>
        get() = viewModels { viewModelFactory }

    override val knowledgeBaseUrl: String
        get() {
            // The getter reads the provider's value anew on every access, so it reflects the URL
            // at that moment.
            return knowledgeBaseUrlProviderApi.url.value
        }

    // Navigates back inside the web view first; otherwise hands the press on to the activity
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bindingProvider.getWebView().canGoBack()) {
                bindingProvider.getWebView().goBack()
            } else {
                // The callback is disabled first so the re-dispatched press skips it instead of
                // looping back into it. Nothing here re-enables it, so later presses bypass the
                // web history.
                this.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle means it handles presses only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindingProvider.getToolbar().setNavigationOnClickListener {
            (requireActivity() as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
