package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The account verification screen: the platform's settings page (where its verification is) in
 * [WebViewFragment]'s web view. The camera is asked for before the page's file chooser opens; once
 * the page says the verification is done, the screen leaves.
 */
class AccountVerificationFragmentImpl(
    private val viewModelFactory: ViewModelFactory,
    webViewClient: AccountVerificationWebViewClient,
    webChromeClient: AccountVerificationWebChromeClientApi,
    webViewCustomizer: WebViewCustomizer,
    onBackPressedProvider: ActivityOnBackPressedProvider,
    preloadedWebViewUseCase: PreloadedWebViewUseCase,
    verificationOpenCounterUseCase: VerificationOpenCounterUseCase,
    private val urlsProvider: UrlsProvider,
) : AccountVerificationFragment<AccountVerificationPermissionViewModel>(
    viewModelFactory, WebViewFragment(), webViewClient, webChromeClient, webViewCustomizer, onBackPressedProvider,
    CameraPermissionUseCase(), object : GeolocationPermissionUseCaseApi { override fun handle(key: String) {} },
    preloadedWebViewUseCase, verificationOpenCounterUseCase,
) {
    override val viewModel: Lazy<AccountVerificationPermissionViewModel>
        get() = viewModels { viewModelFactory }

    override val title: String
        get() = accountVerificationText

    override fun getPrivacyPolicyUrl(): String = urlsProvider.settingsUrl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            verificationViewModel.doneVerificationEvent.events.collect { parentFragmentManager.popBackStack() }
        }
    }
}
