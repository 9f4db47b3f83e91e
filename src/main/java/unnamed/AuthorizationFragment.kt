/*
 * Drives the authorization screen with an AuthorizationViewModel built from the injected factory,
 * adding two behaviors on top of the base fragment. It shows the selected currency's title in
 * titleView and sends cardView clicks to the view model. Both overrides call super first, so the
 * base class's observers and listeners stay in place.
 */
package unnamed

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class AuthorizationFragment(
    val viewModelFactory: ViewModelFactory,
    override val bindingProvider: RegistrationAndLoginFragmentBinding,
    resourceProvider: ResourceProvider,
    socialLoginWithWebView: SocialLoginWithWebView,
    socialRegisterWithWebView: SocialRegisterWithWebView,
    socialLoginLoadingUseCase: SocialLoginLoadingUseCase,
    activityOnBackPressedProvider: ActivityOnBackPressedProvider,
    initializeCurrenciesGroupViewUseCase: InitializeCurrenciesGroupViewUseCase,
    highlightedAgreementProvider: HighlightedAgreementProvider
) : AuthorizationFragmentBase<AuthorizationViewModel>(
    bindingProvider,
    resourceProvider,
    socialLoginWithWebView,
    socialRegisterWithWebView,
    socialLoginLoadingUseCase,
    activityOnBackPressedProvider,
    initializeCurrenciesGroupViewUseCase,
    highlightedAgreementProvider
) {

    override fun observeViewModel() {
        super.observeViewModel()
        val currencyItems = viewModel!!.currencyItems
        val lifecycleOwner = viewLifecycleOwner
        // Shows the title of the selected currency while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so the
            // binding is not written while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currencyItems.collect { currencies ->
                    val selected = currencies.find { it.isSelected }
                    val binding = bindingProvider.binding!!
                    // With no selected item the title is set to an empty string rather than left
                    // unchanged.
                    binding.titleView.text = selected?.title.orEmpty()
                }
            }
        }
    }

    /**
     * The returned Lazy creates the view model on first access, using the injected factory.
     */
    override fun getViewModelClass(): Lazy<AuthorizationViewModel> =
        viewModels(factoryProducer = { viewModelFactory })

    override fun setUpClickListeners() {
        super.setUpClickListeners()

        bindingProvider.binding!!.cardView.setOnClickListener { viewModel.onNoLoginFieldLayoutClicked() }
    }

    companion object {
        const val ZERO = 0
    }
}
