/*
 * Drives a form screen whose views come from bindingProvider and whose behaviour comes from a
 * FormViewModel. onViewCreated focuses the initial view, then observeViewModel sets up the views
 * and click listeners and closes the screen on each loadingFlow emission, while enabledFlow
 * toggles the submit button. showLoading and hideLoading share savedText: the first stashes and
 * clears the input while a progress view shows, and the second restores it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.launch

abstract class BaseFormFragment<VM : FormViewModel>(
    private val bindingProvider: FormScreenBinding,
    private val activityOnBackPressedProvider: ActivityOnBackPressedProvider,
) : FormFragment<VM>(bindingProvider) {

    /**
     * Null until showLoading first runs; while it is null, hideLoading leaves the input text
     * untouched.
     */
    private var savedText: String? = null

    override fun observeViewModel() {
        setupView()
        initViews()
        initClickListeners()
        val loadingFlow = viewModel!!.loadingFlow
        val lifecycleOwner = viewLifecycleOwner
        // Each emission closes the screen while the view is at least STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { activityOnBackPressedProvider.onBackPressed() }
            }
        }
    }

    /**
     * The fieldError argument is not read, so every field error shows the same title and message.
     */
    override fun showFieldError(fieldError: FieldError) {
        showErrorDialog(
            bindingProvider.fieldErrorTitle(),
            bindingProvider.fieldErrorMessage(),
        )
    }

    override fun showLoading() {
        savedText = bindingProvider.inputField().text.toString()
        bindingProvider.progressView().isVisible = true
        bindingProvider.inputField().isEnabled = false
        bindingProvider.inputField().text = ""
    }

    override val toolbarColor: Int? = R.color.toolbarBackground

    override fun initClickListeners() {
        binding.backButton().setOnClickListener { activityOnBackPressedProvider.onBackPressed() }
        // Taps on the input go to the view model as an event.
        bindingProvider.inputField().setOnClickListener { viewModel!!.onEvent(FormEvent.OnInputClick) }
    }

    override fun hideLoading() {
        bindingProvider.progressView().isVisible = false
        bindingProvider.inputField().isEnabled = true
        savedText?.let { bindingProvider.inputField().text = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initialFocusView().requestFocus()
        observeViewModel()
        super.initToolbar()
        // Collected on the view lifecycle, so it pauses below STARTED and ends when the view is
        // destroyed.
        val enabledFlow = viewModel!!.enabledFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                enabledFlow.collect {
                    bindingProvider.submitButton().isEnabled = it
                }
            }
        }
        ToolbarUtils.setupToolbar(bindingProvider.toolbar(), requireActivity() as AppCompatActivity)
    }
}
