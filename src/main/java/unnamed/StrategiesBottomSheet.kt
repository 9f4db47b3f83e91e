/*
 * Inflates the strategies sheet and adds one strategy_selection_info card per view-model strategy,
 * in list order, to the strategies_list container.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R

/** The strategy chooser: one row per strategy; a tap on one that is not locked chooses it and closes. */
class StrategiesBottomSheet(private val viewModel: RobotStrategiesViewModel) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_strategies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.strategies_list)
        viewModel.strategies.forEach { strategy ->
            val row = StrategySelectionInfoBinding.inflate(layoutInflater, list, true)
            row.configure(strategy)
            // A locked strategy shows the lock icon and gets a disabled card; a tap on a disabled
            // view does not run its click listener, so the listener below acts only for unlocked
            // strategies.
            row.strategySelectionLockIcon.isVisible = strategy.isLocked
            row.root.isEnabled = !strategy.isLocked
            row.root.setOnClickListener {
                // The choice reaches the view model before the sheet is dismissed.
                viewModel.selectStrategy(strategy)
                dismiss()
            }
        }
    }
}
