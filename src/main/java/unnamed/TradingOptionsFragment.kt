/*
 * Builds the trading options screen by wiring the amount field and the time selector to the view
 * model and mirroring view-model flows into the views. setup installs the input filter and click
 * handlers, then starts one collector per flow on the view lifecycle. The amount field switches
 * between a read-only state (clickable but not focusable) and an editable state when tapped, and
 * goes back to read-only on the keyboard's Done action. Each text change, and any text already
 * present, is passed to saveInitialValue. onResume calls configure every time the fragment
 * resumes.
 */
package unnamed

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Both dependencies come in through the constructor, so when the system recreates this fragment it
 * needs a fragment factory that can supply them.
 */
class TradingOptionsFragment(
    private val resourceProvider: ResourceProvider4,
    private val viewModelFactory: ViewModelFactory,
) : BaseLoadingFragment<RobotOptionsViewModel, RobotFragmentTradingOptionsBinding>() {
    
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RobotFragmentTradingOptionsBinding =
        RobotFragmentTradingOptionsBinding::inflate
    
    /**
     * The view model is scoped to this fragment and built by viewModelFactory instead of the
     * default factory.
     */
    override fun viewModelLazy(): Lazy<RobotOptionsViewModel> = viewModels { viewModelFactory }
    
    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first creation.
        viewModel.configure()
    }
    
    override fun setup() {
        // Input restrictions
        binding.amountValueEditText.filters = arrayOf<InputFilter>(AmountInputFilter())
        
        with(binding) {
            // Interaction binding
            tradingHelpIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            amountValueContainer.setOnClickListener { amountValueEditText.requestFocus() }
            // Tapping the read-only field makes it focusable again so it can take input. This
            // undoes the state set on Done and at the end of setup.
            amountValueEditText.setOnClickListener {
                amountValueEditText.isFocusable = true
                amountValueEditText.isFocusableInTouchMode = true
                amountValueEditText.requestFocus()
            }
            timeValueContainer.setOnClickListener {
                // The selection is cleared with an empty string before the time picker sheet is
                // shown.
                viewModel.updateSelection(String.empty())
                TimeViewSelectBottomSheetDialogFragment.newInstance()
                    .showTo(requireActivity(), TimeViewSelectBottomSheetDialogFragment::class.java.simpleName)
            }
            
            // Data presentation
            val options = viewModel.optionsFlow
            val optionsOwner = viewLifecycleOwner
            optionsOwner.lifecycleScope.launch {
                // repeatOnLifecycle stops collecting when the view drops below STARTED and
                // restarts when it returns. Because it is tied to viewLifecycleOwner, the binding
                // is not touched after the view is destroyed.
                optionsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    options.collect { amountCurrencySign.text = it }
                }
            }
            
            val values = viewModel.valuesList.changes()
            val valuesOwner = viewLifecycleOwner
            valuesOwner.lifecycleScope.launch {
                valuesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    values.collect { amountValueEditText.hint = it.toString() }
                }
            }
            
            val loading = viewModel.loadingState
            val loadingOwner = viewLifecycleOwner
            loadingOwner.lifecycleScope.launch {
                loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The amount container stays disabled while loading is true.
                    loading.collect { amountValueContainer.isEnabled = !it }
                }
            }
            
            val timer = viewModel.timerFlow
            val timerOwner = viewLifecycleOwner
            timerOwner.lifecycleScope.launch {
                timerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    timer.collect { timeTitle.text = it.toString() }
                }
            }
            
            val timeSelectionText = viewModel.timeSelections.map { it.toString() }
            val timeSelectionOwner = viewLifecycleOwner
            timeSelectionOwner.lifecycleScope.launch {
                timeSelectionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    timeSelectionText.collect { timeValue.text = it }
                }
            }
            
            val selectedRange = viewModel.lastSelectedRange
            val selectedRangeOwner = viewLifecycleOwner
            selectedRangeOwner.lifecycleScope.launch {
                selectedRangeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The time container is enabled only once lastSelectedRange holds a non-null
                    // value.
                    selectedRange.collect { timeValueContainer.isEnabled = it != null }
                }
            }
            
            // Returning true consumes Done. Any other action returns false, so default handling
            // still applies.
            amountValueEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    amountValueEditText.clearFocus()
                    amountValueEditText.isFocusable = false
                    amountValueEditText.isFocusableInTouchMode = false
                    amountValueEditText.isClickable = true
                    true
                } else false
            }
            
            amountValueEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The scroll runs 150 ms after the field gains focus. It is launched in the
                    // fragment's lifecycleScope, not the view's.
                    lifecycleScope.launch {
                        delay(150)
                        root.smoothScrollToIfBottom()
                    }
                }
            }
            
            lifecycleScope.launch {
                // Every edit forwards the whole current text, not only the changed part.
                amountValueEditText.doAfterTextChanged { viewModel.saveInitialValue(it.toString()) }
            }
            
            val input = amountValueEditText.text.toString()
            // Text that is already in the field at setup time is saved once. An empty field is not
            // forwarded.
            if (input.isNotEmpty()) {
                viewModel.saveInitialValue(input)
            }
            
            // The amount field stays read-only until it is tapped
            amountValueEditText.apply {
                // The field starts read-only, and the first tap makes it editable.
                clearFocus()
                isClickable = true
                isFocusable = false
                isFocusableInTouchMode = false
            }
        }
    }
}
