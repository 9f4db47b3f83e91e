/*
 * Base registration screen that fills in the title and the agreement links, wires the toolbar and
 * buttons, and binds the register button and loading overlay to view-model flows. onViewCreated
 * runs setup in a fixed order, and the final overrides stop subclasses from changing it. Every
 * flow is collected through collectWhenStarted, so collection follows the view's lifecycle. The
 * back-press callback in activityOnBackPressedProvider is shared state: loading sets it to a
 * no-op, and it is cleared when loading ends, when betHistory emits and when the view is
 * destroyed.
 */
package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The binding is cast to FragmentReRegistrationBinding in every method, so the provider must
 * supply that type or each cast throws ClassCastException.
 */
abstract class BaseRegistrationFragment<VM : BaseRegistrationViewModel>(
    binding: FragmentBindingProvider,
    private val resourceProvider: ResourceProvider,
    private val activityOnBackPressedProvider: ActivityOnBackPressedProvider,
    private val initializeCurrenciesGroupViewUseCase: InitializeCurrenciesGroupViewUseCase,
    private val highlightedResourcesProvider: HighlightedResourcesProvider,
) : BaseFragment3<VM>(binding, resourceProvider) {

    final override fun getToolbarBackgroundColor(): Int? = R.color.toolbarBackground

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitleAndAgreement()
        setupListeners()
        observeFlows()
        (binding as FragmentReRegistrationBinding).binding!!.reRegistrationToolbar.setupWithActivity(requireActivity())
    }

    final override fun setupListeners() {
        binding as FragmentReRegistrationBinding

        setupToolbar()
        setupBackNavigation()
        initListeners()

        // Both clicks go through safeClick before reaching the onRegistrationClicked and
        // onRootClicked hooks.
        binding.registrationButton.setOnClickListener {
            safeClick { onRegistrationClicked() }
        }
        binding.rootFrame.setOnClickListener {
            safeClick { onRootClicked() }
        }
    }

    final override fun setupTitleAndAgreement() {
        binding as FragmentReRegistrationBinding
        super.setupTitleAndAgreement()
        binding.binding!!.reRegistrationTitle.text = highlightedResourcesProvider.getTitle(
            getString(R.string.create_new_account_platform_tittle),
        )
        binding.binding!!.registrationAgreementText.apply {
            // Each span's click handler is a bound view-model method reference, so the spans call
            // the view model that exists at setup time.
            text = highlightedResourcesProvider.buildSpannable(
                onPlatformTermsClick = viewModel::onPlatformTermsAndConditionsClick,
                onPlatformPrivacyPolicyClick = viewModel::onPlatformPrivacyPolicyClick,
                onRobotTermsClick = viewModel::onRobotTermsAndConditionsClick,
                onRobotPrivacyPolicyClick = viewModel::onRobotPrivacyPolicyClick,
                onPublicOfferClick = viewModel::onPublicOfferClick
            )
            // Without a movement method, a TextView does not send taps to its clickable spans, so
            // the agreement links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun observeFlows() {
        // The view model is read once, so every collector below uses the same instance.
        val viewModel = viewModel
        super.observeFlows()

        viewModel.betHistory.collectWhenStarted {
            showSuccessSnackbar(
                text = getString(
                    R.string.banner_successful_registration,
                    resourceProvider.getPlatformName(),
                ),
            )

            // After betHistory emits, the back handler is cleared and unregistered, not just
            // nulled as in onViewDestroyed.
            activityOnBackPressedProvider.callback = null
            activityOnBackPressedProvider.unregister()
        }

        // combine emits only after both flows have emitted at least once; for example, false and
        // true give true, which disables the button.
        val registerButtonFlow: Flow<Boolean> = combine(
            viewModel.initializeCurrenciesGroupViewUseCase,
            viewModel.emailFlow,
        ) { isLoading, isEmailInvalid -> isLoading || isEmailInvalid }

        registerButtonFlow.collectWhenStarted { isRegisterDisabled ->
            (binding as FragmentReRegistrationBinding).registrationButton.apply {
                // The half alpha makes the disabled state visible because isEnabled alone does not
                // change how the button looks.
                alpha = if (isRegisterDisabled) 0.5f else 1f
                isEnabled = !isRegisterDisabled
            }
        }

        viewModel.loadingFlow.collectWhenStarted {
            // The received list is not rendered on this screen
            binding as FragmentReRegistrationBinding
        }
    }

    final override fun showFieldError(fieldError: FieldError) {
        binding as FragmentReRegistrationBinding

        // Both email-conflict errors show the message with the platform name, other errors show
        // the generic hint, and the error card is shown in every case.
        when (fieldError) {
            FieldError.CURRENT_EMAIL,
            FieldError.EMAIL_ALREADY_REGISTERED,
            -> {
                binding.binding!!.emailHintLayout.hintText.text = getString(
                    R.string.email_already_registered_text_with_platform_name,
                    resourceProvider.getPlatformName(),
                )
            }
            else -> {
                binding.binding!!.emailHintLayout.hintText.text = getString(R.string.email_error_hint_text)
            }
        }

        showErrorCard(binding.cardView, binding.binding!!.emailTextInputLayout)
    }

    final override fun showBlockingState() {
        setLoadingState(isLoading = true)
    }

    final override fun hideBlockingState() {
        setLoadingState(isLoading = false)
    }

    final override fun onViewDestroyed() {
        activityOnBackPressedProvider.callback = null
    }

    /**
     * Loading set to true shows the overlay and spinner, disables the button, blanks its text,
     * removes the navigation icon and swallows back presses; false reverses each of these.
     */
    fun setLoadingState(isLoading: Boolean) {
        binding as FragmentReRegistrationBinding
        binding.binding!!.reRegistrationBlockingView.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        binding.binding!!.reRegistrationLoadingSpinKitView.visibility =
            if (isLoading) View.VISIBLE else View.GONE
        binding.registrationButton.isEnabled = !isLoading
        binding.registrationButton.text = if (isLoading) "" else getString(R.string.create_new_account_button)

        val toolbar = binding.binding!!.reRegistrationToolbar
        toolbar.navigationIcon = if (!isLoading) {
            ContextCompat.getDrawable(toolbar.context, R.drawable.ic_previous)
        } else {
            null
        }

        // Back presses are swallowed while loading
        activityOnBackPressedProvider.callback = if (isLoading) {
            { }
        } else {
            null
        }
    }

    /**
     * repeatOnLifecycle stops collecting when the view drops below STARTED and starts a fresh
     * collect when it is started again. viewLifecycleOwner is read when this is called, so it must
     * run while the view exists.
     */
    private inline fun <T> Flow<T>.collectWhenStarted(crossinline action: suspend (T) -> Unit) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect { action(it) }
            }
        }
    }
}
