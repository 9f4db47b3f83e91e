package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Asks to confirm the robot's first deal while one-click deals are off: the first commit's
 * [BetConfirmFlowCollector] draws the deal (amount, duration, strategy, indicator) and its one-click
 * switch; its button hands the deal to [BettingEngine], which runs the state's onConfirm and closes.
 */
class BetConfirmBottomSheetDialogFragment(
    private val uiState: BetConfirmUiState,
    private val oneClickDealsUseCase: OneClickDealsUseCase,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bet_confirm_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BettingEngine.invoke().onConfirm = { _, _, _ ->
            // The robot's scope outlives the sheet
            requireParentFragment().viewLifecycleOwner.lifecycleScope.launch { uiState.onConfirm() }
            dismiss()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            BetConfirmFlowCollector(viewLifecycleOwner, Lifecycle.State.STARTED, flowOf(uiState), this@BetConfirmBottomSheetDialogFragment).start()
        }
        view.findViewById<Button>(R.id.bet_confirm_cancel).setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        BettingEngine.invoke().onConfirm = null
        super.onDestroyView()
    }

    /** The rows the first commit's BetConfirmFlowCollector draws. */
    fun buttonRowBinding() = BetConfirmRowsBinding(requireView().findViewById(R.id.bet_confirm_rows))

    /** The switch turns one-click deals on or off. */
    suspend fun onCheckedChange(uiParams: BetConfirmUiState, isChecked: Boolean) {
        oneClickDealsUseCase.execute { isChecked }
    }
}
