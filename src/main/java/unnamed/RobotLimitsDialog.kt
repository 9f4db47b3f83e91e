/*
 * Bottom sheet that edits the robot's loss and profit limits through the view model and the change
 * use case. Every edit of the loss field goes to the view model as text. The focus handler and the
 * flow collector share one holder of that field and its currency label. The collector collects the
 * view model's stored loss limit while the view is at least started. Save passes both typed texts
 * to the use case.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The robot's limits of the chosen account mode: the loss limit (capped at the balance; shown with
 * its currency, set as the field loses focus) and the profit limit (the stored one shown); save sets the ones typed and closes.
 */
class RobotLimitsDialog(
    private val riskManagementChangeUseCase: RiskManagementChangeUseCase,
    private val viewModel: RobotRiskManagementViewModel,
) : BottomSheetDialogFragment(), ClickOwner {

    /**
     * Whoever asks this ClickOwner for its dialogs provider gets the limits' view model.
     */
    override val dialogsProvider: Any get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.robot_limits_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lossLimit = view.findViewById<EditText>(R.id.robot_loss_limit_input)
        val profitLimit = view.findViewById<EditText>(R.id.robot_profit_limit_input)
        val lossLimitHolder = InputHolder(lossLimit, view.findViewById<TextView>(R.id.robot_loss_limit_currency))
        lossLimit.doAfterTextChanged { viewModel.onLossLimitTextChanged(it.toString()) }
        lossLimit.onFocusChangeListener = FocusChangeHandler(1, lossLimitHolder, this)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is stopped together with the view's scope, so a reopened sheet starts
            // a fresh one.
            RobotRiskFlowCollector(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.lossLimit, lossLimitHolder, this@RobotLimitsDialog).collect()
        }
        // Only the first stored value is taken, so the profit field is filled once; later changes
        // of the stored limit don't reach it.
        viewLifecycleOwner.lifecycleScope.launch { profitLimit.setText(viewModel.profitLimit.first().toString()) }
        view.findViewById<Button>(R.id.robot_limits_save).setOnClickListener {
            // Both texts are read before launching, so the values typed at the tap are used even
            // after dismiss destroys the view.
            val loss = lossLimit.text.toString()
            val profit = profitLimit.text.toString()
            // The limits outlive the sheet
            requireParentFragment().lifecycleScope.launch {
                // An empty field leaves that limit as stored. False goes to updateLimits' animate
                // flag, the parameter the view model names.
                if (loss.isNotEmpty()) riskManagementChangeUseCase.updateLimits(loss, false)
                if (profit.isNotEmpty()) riskManagementChangeUseCase.updateProfitLimit(profit)
            }
            dismiss()
        }
    }
}
