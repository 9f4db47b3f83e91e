/*
 * Drives a combined login and registration screen by forwarding view events to an
 * AuthorizationViewModel and rendering the flows it exposes. Setup binds the header, registers
 * click and checkbox listeners, and attaches a MotionLayout listener whose trigger callback
 * reaches the view model. Observation starts one lifecycle-bound collector per view-model flow,
 * plus one for a combined loading/error pair. Showing the screen installs a back-press handler and
 * hiding or destroying the view clears it, while a shared checkboxState is set true or false only
 * after suspendWaitForAuthorization returns.
 */
package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.qexpress.tool.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Both social web-view helpers are kept so the back handler can check the login one first and then
 * the registration one.
 */
abstract class AuthorizationFragmentBase<VM : AuthorizationViewModel>(
    bindingProvider: RegistrationAndLoginFragmentBinding,
    protected val resourceProvider: ResourceProvider,
    private val socialLoginWithWebView: SocialLoginWithWebView,
    private val socialRegisterWithWebView: SocialLoginWithWebView,
    socialLoginLoadingUseCase: SocialLoginLoadingUseCase,
    private val activityOnBackPressedProvider: ActivityOnBackPressedProvider,
    private val initializeCurrenciesGroupViewUseCase: InitializeCurrenciesGroupViewUseCase,
    protected val highlightedAgreementProvider: LegalTextProvider,
) : BaseViewModelFragment<VM>(bindingProvider, resourceProvider) {

    /**
     * Final, so subclasses cannot reorder this setup; header texts are bound before the observers
     * and listeners are attached, and subclasses can still change click handling through the open
     * setUpClickListeners.
     */
    final override fun setUpViewListeners() {
        bindResourceHeader()

        observeViewModelSetup()

        setUpClickListeners()

        bindingProvider.registrationAgreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAgreementCheckedChanged(isChecked)
        }

        (bindingProvider.registrationMotionContainer as MotionLayout).addTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            // This is the only transition callback with a body; the other three are empty because
            // the interface requires them.
            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
                // Launched in viewModelScope rather than the view's scope, so the handler is not
                // cancelled if the view lifecycle ends mid-call.
                viewModel.viewModelScope.launch {
                    viewModel.onTransitionCompleteHandler()
                }
            }
        })
    }

    final override fun showFieldError(
        fieldError: FieldError,
    ) {
        // The fieldError argument is not read, so every field error leads to the same call with
        // the card root and the email input layout.
        showAuthorizationMode(
            bindingProvider.cardRoot,
            bindingProvider.emailTextInputLayout,
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val errorFlow = viewModel.errorFlow
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a fresh collect
            // when it is started again.
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorFlow.collect { collectErrors(it) }
            }
        }

        val progressFlow = viewModel.progressFlow
        val progressOwner = viewLifecycleOwner
        progressOwner.lifecycleScope.launch {
            progressOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressFlow.collect { collectProgress(it) }
            }
        }

        val authorizationStateFlow = viewModel.authorizationStateFlow
        val authorizationStateOwner = viewLifecycleOwner
        authorizationStateOwner.lifecycleScope.launch {
            // Unlike the other collectors, this one runs from CREATED, so authorization states are
            // still rendered while the view is stopped, and endTransition follows each rendered
            // state.
            authorizationStateOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                authorizationStateFlow.collect {
                    collectAuthorizationState(it)
                    viewModel.endTransition()
                }
            }
        }

        val loadingFlow = viewModel.loadingFlow
        val checkboxOwner = viewLifecycleOwner
        checkboxOwner.lifecycleScope.launch {
            checkboxOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { collectCheckbox(it) }
            }
        }

        val currentViewModel = viewModel
        // combine emits nothing until both loadingFlow and errorFlow have produced a value, then
        // emits the latest (isLoading, error) pair whenever either one changes.
        val selectedAccountFlow = combine(
            currentViewModel.loadingFlow,
            currentViewModel.errorFlow,
        ) { isLoading, error -> isLoading to error }
        val selectedAccountOwner = viewLifecycleOwner
        selectedAccountOwner.lifecycleScope.launch {
            selectedAccountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedAccountFlow.collect { collectSelectedAccount(it) }
            }
        }

        val resultFlow = viewModel.resultFlow
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            resultOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultFlow.collect { collectResult(it) }
            }
        }
    }

    final override fun showLoading() {
        setLoadingState(true)
    }

    /**
     * For example, with isLoading true the spinner shows, both buttons lose their labels and are
     * disabled, and the divider appears. With false the spinner becomes invisible but keeps its
     * layout space, the register and log-in labels come back, and the divider is removed from
     * layout.
     */
    private fun setLoadingState(
        isLoading: Boolean,
    ) {
        bindingProvider.binding!!.loadingSpinner.isInvisible = !isLoading
        bindingProvider.registrationButton.text = if (isLoading) "" else getString(R.string.register)
        bindingProvider.registrationButton.isEnabled = !isLoading
        bindingProvider.loginButton.text = if (isLoading) "" else getString(R.string.log_in)
        bindingProvider.loginButton.isEnabled = !isLoading
        bindingProvider.binding!!.dividerView.isGone = !isLoading
    }

    final override fun bindHeaderTexts() {
        super.bindHeaderTexts()
        bindingProvider.binding!!.subtitleText.text = highlightedAgreementProvider.buildTitle(
            titleText = resourceProvider.getTitle(),
        )
        bindingProvider.binding!!.helperText.text = highlightedAgreementProvider.buildTitle(
            titleText = resourceProvider.getSubtitle(),
        )
        val registrationAgreementText = bindingProvider.binding!!.footerText
        // The five view-model handlers are passed as method references, so each link in the legal
        // text calls its handler when tapped.
        val agreementSpannable = highlightedAgreementProvider.buildLegalText(
            viewModel::onPlatformTermsAndConditionsClick,
            viewModel::onPlatformPrivacyPolicyClick,
            viewModel::onRobotTermsAndConditionsClick,
            viewModel::onRobotPrivacyPolicyClick,
            viewModel::onPublicOfferClick,
        )
        registrationAgreementText.text = agreementSpannable
        // Without LinkMovementMethod the TextView does not pass touches to the clickable spans,
        // and the legal links would not respond.
        registrationAgreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setUpClickListeners() {
        bindingProvider.binding!!.submitButton.setOnClickListener {
            // Submission and registration run as suspend calls in viewModelScope, while the other
            // handlers below are called directly on the main thread.
            viewModel.viewModelScope.launch {
                viewModel.onSubmitClick()
            }
        }

        bindingProvider.loginButton.setOnClickListener {
            viewModel.onLoginClick()
        }

        bindingProvider.registrationButton.setOnClickListener {
            viewModel.viewModelScope.launch {
                // The registration request model is read when the button is clicked, so it holds
                // the form state at that moment.
                viewModel.onRegistrationClick((viewModel).getRegistrationRequestModel())
            }
        }

        bindingProvider.binding!!.errorText.setOnClickListener {
            viewModel.onForgotPasswordClick()
        }

        bindingProvider.binding!!.captionText.setOnClickListener {
            viewModel.onRegistrationTitleClick()
        }

        bindingProvider.binding!!.counterText.setOnClickListener {
            viewModel.onLoginTitleClick()
        }
    }

    final override fun hideLoading() {
        setLoadingState(false)
    }

    final override fun onDestroyView() {
        // Cleared before super so back presses stop reaching this fragment once its view is torn
        // down, in the same way onHide clears it.
        activityOnBackPressedProvider.onBackPressedHandler = null
        super.onDestroyView()
    }

    companion object {
        internal const val defaultFlag = 0
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    final override fun onShow() {
        activityOnBackPressedProvider.onBackPressedHandler = {
            // An open social web view is closed on back press instead of leaving the screen.
            if (socialLoginWithWebView.webView != null) {
                socialLoginWithWebView.onCleared()
            } else if (socialRegisterWithWebView.webView != null) {
                socialRegisterWithWebView.onCleared()
            } else {
                // With no social web view open, the activity's own back behaviour runs.
                activityOnBackPressedProvider.defaultOnBackPressed.invoke()
            }
        }

        // This uses the fragment's lifecycleScope, not the view's, and checkboxState changes only
        // after the wait returns, so it may be set some time after onShow.
        lifecycleScope.launch {
            this@AuthorizationFragmentBase.suspendWaitForAuthorization()
            viewModel.checkboxState.value = true
        }
    }

    final override fun onHide() {
        activityOnBackPressedProvider.onBackPressedHandler = null

        lifecycleScope.launch {
            // The same wait runs here as in onShow before checkboxState is set to false.
            this@AuthorizationFragmentBase.suspendWaitForAuthorization()
            viewModel.checkboxState.value = false
        }
    }
}
