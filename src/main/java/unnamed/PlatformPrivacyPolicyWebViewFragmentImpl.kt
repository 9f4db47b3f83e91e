/*
 * Shows the privacy policy in the shared web view fragment base. It hands the base class its view
 * model from the injected factory, the policy URL and a string resource. When the base reports
 * that the page is ready, it fetches a script from a provided URL and evaluates it in the WebView.
 */
package unnamed

import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import com.qexpress.tool.R

internal class PlatformPrivacyPolicyWebViewFragmentImpl(
    private val viewModelFactory: ViewModelFactory,
    bindingProvider: BindingProvider,
    private val urlsProvider: UrlsProvider,
    customWebChromeClient: CustomWebChromeClient,
    termsAndPrivacyPolicyWebViewClient: TermsAndPrivacyPolicyWebViewClient,
    private val scriptsManager: ScriptsManager,
    webViewCustomizer: WebViewCustomizer,
) : BaseWebViewFragment<PrivacyPolicyViewModel>(
    viewModelFactory = viewModelFactory,
    bindingProvider = bindingProvider,
    customWebChromeClient = customWebChromeClient,
    termsAndPrivacyPolicyWebViewClient = termsAndPrivacyPolicyWebViewClient,
    webViewCustomizer = webViewCustomizer
) {

    /**
     * Each read builds a new lazy delegate, but the ViewModelStore keeps one instance per
     * fragment.
     */
    override val viewModel: Lazy<PrivacyPolicyViewModel>
        get() = viewModels(factoryProducer = { viewModelFactory })

    // Loads the privacy policy script and runs it in the page.
    override suspend fun onReadyToStartScript(webView: WebView) {
        // The call suspends until the script data is loaded, so evaluation waits for it.
        val scriptData = scriptsManager.loadScript(urlsProvider.getPrivacyPolicyScriptUrl(), false)
        webView.evaluateScript(scriptData)
    }

    override fun getPrivacyPolicyUrl(): String {
        return urlsProvider.privacyPolicyUrl
    }

    override fun getPrivacyPolicyText(): String {
        // requireContext throws if the fragment is not attached, so call this only while attached.
        return requireContext().getString(R.string.privacy)
    }
}
