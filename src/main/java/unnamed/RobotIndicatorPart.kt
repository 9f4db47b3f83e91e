/*
 * Each tap builds a fresh sheet through indicatorsSheet and shows it under SHEET_TAG in the child
 * fragment manager. While the view is at least STARTED, the part collects the indicator list and
 * rebinds the card to the first selected entry, drawn in next-icon mode. Lists with no selected
 * entry are skipped, so the card keeps its last binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/** The Robot screen's indicator part: the robot's chosen indicator on the indicator card; a tap opens the indicators sheet. */
class RobotIndicatorPart(
    private val robotIndicatorProvider: RobotIndicatorProvider,
    private val indicatorsSheet: () -> IndicatorsSheet,
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = IndicatorSelectionBinding.inflate(inflater, container, false)
        binding.card.setOnClickListener { indicatorsSheet().show(childFragmentManager, SHEET_TAG) }
        // The view's lifecycle owner ties collection to this view, so it ends with the view, and
        // repeatOnLifecycle restarts it on each start.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // mapNotNull skips lists that have no selected indicator.
                robotIndicatorProvider.indicatorsFlow.mapNotNull { list -> list.firstOrNull { it.indicator.isSelected } }
                    .collect { binding.bindIndicatorSelection(it.indicator.copy(isNextIconMode = true), it.params, false) }
            }
        }
        return binding.root
    }

    companion object {
        /**
         * The tag the indicators sheet is shown under.
         */
        const val SHEET_TAG = "indicators"
    }
}
