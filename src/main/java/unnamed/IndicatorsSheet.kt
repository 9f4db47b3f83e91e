/*
 * Shows a bottom sheet that lists the robot's indicators as cards and reacts to the view model's
 * events. onCreateView builds a scroll view around an empty vertical list. onViewCreated then runs
 * four collectors while the view is at least started. New indicator lists redraw every card, a
 * true closed value dismisses the sheet, and non-null unlock offers and config requests open child
 * sheets. Card taps go to the view model through the click handler classes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The indicators sheet: one indicator card per indicator of the robot's list; a tap chooses it
 * ([PreferencesViewModel.onNewSelect]), the card's buttons open its details and its manual settings.
 * A choice closes the sheet; a PRO indicator without PRO opens the unlock sheet.
 */
class IndicatorsSheet(
    private val viewModelFactory: ViewModelFactory,
    private val robotIndicatorProvider: RobotIndicatorProvider,
    private val indicatorSpecs: List<IndicatorParamsSpec>,
    private val indicatorDetails: () -> IndicatorDetailsFragment,
) : BottomSheetDialogFragment() {
    /**
     * Built by the injected factory and scoped to this sheet.
     */
    private val viewModel: PreferencesViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply {
            addView(LinearLayout(inflater.context).apply {
                // The id lets onViewCreated find this list again under the returned root.
                id = R.id.indicators_list
                orientation = LinearLayout.VERTICAL
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.indicators_list)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, so each flow is
            // collected anew.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { robotIndicatorProvider.indicatorsFlow.collect { show(list, it) } }
                launch { viewModel.closed.filter { it }.collect { dismiss() } }
                launch {
                    viewModel.unlockOffer.filterNotNull().collect {
                        // Resetting to null before showing keeps a later restart of collection
                        // from offering the same unlock again.
                        viewModel.unlockOffer.value = null
                        UnlockIndicatorsSheet(UnlockIndicatorsData(it.illustrationUrl ?: it.iconUrl) {}).show(childFragmentManager, UNLOCK_TAG)
                    }
                }
                launch {
                    viewModel.configIndicator.filterNotNull().collect { indicator ->
                        viewModel.configIndicator.value = null
                        // The first spec with a matching key wins, and an indicator with no
                        // matching spec opens nothing.
                        indicatorSpecs.firstOrNull { it.info().key == indicator.key }
                            ?.let { IndicatorManualConfigSheet(it.indicator).show(childFragmentManager, CONFIG_TAG) }
                    }
                }
            }
        }
    }

    private fun show(list: LinearLayout, indicators: List<IndicatorWithParams>) {
        // Old cards are removed first, so each emission replaces the list, and an empty list
        // leaves no cards.
        list.removeAllViews()
        indicators.forEach { (indicator, params) ->
            val card = IndicatorSelectionBinding.inflate(layoutInflater, list, false)
            list.addView(card.root)
            card.bindIndicatorSelection(indicator, params, true)
            card.card.setOnClickListener { IndicatorSelectFunction(viewModel).invoke(indicator) }
            card.indicatorShowDetailsBtn.setOnClickListener {
                ShowDetailsClickHandler(viewModel).invoke(indicator)
                // A details fragment is taken from the supplier on each tap and shown as a child.
                indicatorDetails().show(childFragmentManager, DETAILS_TAG)
            }
            card.indicatorEditBtn.setOnClickListener { ShowConfigClickHandler(viewModel).invoke(indicator) }
        }
    }

    /**
     * Tags under which the child fragment manager holds each sheet.
     */
    companion object {
        const val UNLOCK_TAG = "unlock"
        const val CONFIG_TAG = "config"
        const val DETAILS_TAG = "details"
    }
}
