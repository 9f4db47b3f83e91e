/*
 * Re-registration screen built on the shared registration fragment base, which gets its view model
 * lazily from the injected factory. While the view is started, it watches the view model's UI
 * state list and copies the selected entry's text into the input field.
 */
package unnamed

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class ReRegistrationFragment(
    binding: ReRegistrationFragmentBinding,
    resourceProvider: ResourceProvider3,
    val viewModelFactory: ViewModelProvider.Factory,
    activityOnBackPressedProvider: ActivityOnBackPressedProvider,
    initializeCurrenciesGroupViewUseCase: InitializeCurrenciesGroupViewUseCase,
    highlightedResourcesProvider: HighlightedResourcesProvider,
) : BaseRegistrationFragment<ReRegistrationViewModel>(
    binding,
    resourceProvider,
    activityOnBackPressedProvider,
    initializeCurrenciesGroupViewUseCase,
    highlightedResourcesProvider,
){

    /**
     * The cast turns FragmentValueFunction into the factory-producer lambda that viewModels
     * expects, and the view model is created on first access.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideViewModelLazy(): Lazy<ReRegistrationViewModel> =
        viewModels<ReRegistrationViewModel>(FragmentValueFunction(this) as () -> ViewModelProvider.Factory)

    override fun initListeners() {
        toolbarHolder.getNavigationButton().setOnClickListener {

        }
        binding.contentLayout!!.actionButton.setOnClickListener {

        }
    }

    override fun observeFlows() {
        super.observeFlows()
        val uiState = viewModel!!.uiState
        val lifecycleOwner = viewLifecycleOwner
        // Collect the items only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { items ->
                    val selectedItem = items.find { it.isSelected }
                    // If no item has isSelected set, the field is set to an empty string, so stale
                    // text is cleared; if several are selected, find returns the first.
                    val defaultText = selectedItem?.text ?: ""
                    binding.contentLayout!!.inputField.setText(defaultText)
                }
            }
        }
    }
}
