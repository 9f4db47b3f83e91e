package unnamed

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * A registration form screen over [binding] (the form's views) and its view model: the fields feed
 * the view model's inputs, its field errors show on the error card, its loading blocks the form,
 * and the register button sends the form.
 */
abstract class BaseFragment3<VM : BaseRegistrationViewModel>(
    val binding: FragmentBindingProvider,
    private val resourceProvider: ResourceProvider,
) : BaseFragment() {

    private var lastClickTime: Long? = null

    /** The view model, taken once the view exists. */
    val viewModel: VM by lazy { provideViewModelLazy().value }

    val toolbarHolder = ToolbarHolder { requireView() }

    abstract fun provideViewModelLazy(): Lazy<VM>

    abstract fun initListeners()

    abstract fun setupListeners()

    abstract fun showFieldError(fieldError: FieldError)

    abstract fun showBlockingState()

    abstract fun hideBlockingState()

    abstract fun onViewDestroyed()

    open fun getToolbarBackgroundColor(): Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
    }

    /** The form's title and agreement; the screens set their own texts after this. */
    open fun setupTitleAndAgreement() {}

    /** The toolbar: its colour and its back button. */
    fun setupToolbar() {
        val toolbar = toolbarHolder.getToolbar()
        getToolbarBackgroundColor()?.let { toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) }
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_previous)
    }

    /** A back press closes the screen. */
    fun setupBackNavigation() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /** The form's fields feed the view model; its field errors and loading show on the form. */
    open fun observeFlows() {
        val form = binding as? RegistrationFormViews ?: return
        form.emailEditText.doAfterTextChanged {
            viewModel.emailInput.value = it?.toString().orEmpty()
            // A refused email is asked again once it changes
            viewModel.emailError.value = Valid
        }
        form.passwordEditText.doAfterTextChanged { viewModel.passwordInput.value = it?.toString().orEmpty() }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.errorFlow.collect { error ->
                        if (error != null) showFieldError(error) else {
                            form.cardView.isVisible = false
                            form.emailInputLayout.error = null
                        }
                    }
                }
                viewModel.loadingFlow.collect { if (it) showBlockingState() else hideBlockingState() }
            }
        }
    }

    /** Sends the form. */
    fun onRegistrationClicked() {
        viewModel.launchInScope { viewModel.onRegistrationClick(viewModel.getRegistrationRequestModel()) }
    }

    /** A tap beside the fields puts the keyboard away. */
    fun onRootClicked() {
        val view = requireView()
        view.clearFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Runs [block] unless the last click was less than half a second ago. */
    fun safeClick(block: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime?.let { now - it < 500 } == true) return
        lastClickTime = now
        block()
    }

    /** Shows [card] above the field of [inputLayout], which is marked as wrong. */
    fun showErrorCard(card: CardView, inputLayout: TextInputLayout) {
        card.isVisible = true
        inputLayout.error = " "
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
        binding.clearBinding()
    }
}
