/*
 * Shows the selected indicator's details page while its view is at least started. Either button
 * hands that indicator to the view model shared with the parent fragment, then closes the page.
 * The selection is read from the selector at click time, so it matches whatever page is showing
 * then.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * An indicator's details page over the indicators sheet ([IndicatorDetailsLauncher] draws the
 * indicator [detailsSelector] holds); its buttons choose it through the sheet's view model.
 */
class IndicatorDetailsFragment(
    private val viewModelFactory: ViewModelFactory,
    private val detailsSelector: IndicatorDetailsSelector,
) : BaseBindingFragment<PreferencesViewModel, IndicatorDetailsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> IndicatorDetailsBinding = IndicatorDetailsViews::inflate

    override fun createViewModel(): Lazy<PreferencesViewModel> = lazy {
        // Scoped to the parent fragment, so this page and the sheet use one instance;
        // requireParentFragment throws when there is no parent.
        ViewModelProvider(requireParentFragment(), viewModelFactory)[PreferencesViewModel::class.java]
    }

    override fun setup() {
        val owner = viewLifecycleOwner
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed.
        owner.lifecycleScope.launch {
            IndicatorDetailsLauncher(owner, Lifecycle.State.STARTED, detailsSelector.selectedIndicatorDetails, this@IndicatorDetailsFragment)
                .collectIndicators()
        }
        val choose = {
            owner.lifecycleScope.launch {
                // first() takes the indicator showing at the click; dismiss runs only after
                // onNewSelect returns.
                viewModel!!.onNewSelect(detailsSelector.selectedIndicatorDetails.first())
                dismiss()
            }
        }
        binding.indicatorDetailsSelectionButton.setOnClickListener { choose() }
        // Both buttons do the same thing.
        binding.indicatorDetailsActivationButton.setOnClickListener { choose() }
    }
}
