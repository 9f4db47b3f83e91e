package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import com.qexpress.tool.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The base of the registration and sign-in screens: makes the form's view from its binding, joins
 * its fields to the view model's inputs, shows the view model's field errors, loading and form, and
 * starts the view model's work once.
 */
abstract class BaseViewModelFragment<VM : BaseRegistrationViewModel>(
    open val bindingProvider: RegistrationAndLoginFragmentBinding,
    resourceProvider: ResourceProvider,
) : Fragment() {

    val viewModel: VM by lazy { getViewModelClass().value }

    abstract fun getViewModelClass(): Lazy<VM>

    abstract fun setUpViewListeners()

    abstract fun showFieldError(fieldError: FieldError)

    abstract fun showLoading()

    abstract fun hideLoading()

    open fun observeViewModel() {}

    open fun bindHeaderTexts() {}

    open fun setUpClickListeners() {}

    /** The screen became the one shown. */
    open fun onShow() {}

    /** The screen is no longer shown. */
    open fun onHide() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingProvider.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewListeners()
        observeViewModel()
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }

    override fun onPause() {
        onHide()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingProvider.unbind()
    }

    fun bindResourceHeader() = bindHeaderTexts()

    /** The email and password fields and the view model's inputs follow each other. */
    fun observeViewModelSetup() {
        follow(bindingProvider.emailEditText, viewModel.emailInput)
        follow(bindingProvider.passwordEditText, viewModel.passwordInput)
    }

    private fun follow(field: EditText, input: MutableStateFlow<String>) {
        field.doAfterTextChanged { input.value = it?.toString().orEmpty() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                input.collect { if (field.text.toString() != it) field.setText(it) }
            }
        }
    }

    /** Each field shows its own error, or none, on the field and on the card above it. */
    fun collectErrors(error: FieldError?) {
        bindingProvider.emailTextInputLayout.error = (viewModel.emailError.value as? Invalid)?.let {
            when (it.error) {
                FieldError.CURRENT_EMAIL -> getString(R.string.current_email_error_text)
                FieldError.EMAIL_ALREADY_REGISTERED -> getString(R.string.email_already_registered_text)
                else -> getString(R.string.email_error_text)
            }
        }
        bindingProvider.passwordTextInputLayout.error =
            if (viewModel.passwordError.value is Invalid) getString(R.string.password_error_text) else null
        showAuthorizationMode(bindingProvider.inputCardRoot, bindingProvider.passwordTextInputLayout)
        showAuthorizationMode(bindingProvider.cardRoot, bindingProvider.emailTextInputLayout)
    }

    fun collectProgress(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    /** The registration form's parts show in registration, the login form's in login. */
    fun collectAuthorizationState(state: AuthorizationState) {
        val isLogin = state == AuthorizationState.LOGIN || state == AuthorizationState.TRANSITIONING_TO_LOGIN
        val binding = bindingProvider.binding!!
        binding.actionButton.isVisible = !isLogin
        binding.footerText.isVisible = !isLogin
        bindingProvider.registrationAgreementCheckBox.isVisible = !isLogin
        binding.cardView.isVisible = !isLogin
        bindingProvider.loginButton.isVisible = isLogin
        binding.errorText.isVisible = isLogin
    }

    fun collectCheckbox(isLoading: Boolean) {
        bindingProvider.registrationAgreementCheckBox.isEnabled = !isLoading
    }

    /** A field error, once nothing loads, brings the form to the erring field. */
    fun collectSelectedAccount(state: Pair<Boolean, FieldError?>) {
        val (isLoading, error) = state
        if (!isLoading && error != null) showFieldError(error)
    }

    /** The agreement checkbox shows whether it still has to be ticked. */
    fun collectResult(state: ValidationState) {
        bindingProvider.registrationAgreementCheckBox.isErrorShown = state is Invalid
    }

    /** Shows the field's error on its card and puts the field in focus when it has an error. */
    fun showAuthorizationMode(card: CardView, field: TextInputLayout) {
        card.isVisible = field.error != null
        card.findViewById<TextView>(R.id.code_input_title).text = field.error
        if (field.error != null) field.requestFocus()
    }

    /** Waits until no registration or sign-in is in progress. */
    suspend fun suspendWaitForAuthorization() {
        viewModel.isLoading.first { !it }
    }
}
