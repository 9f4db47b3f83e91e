package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Asks to confirm the robot's first deal (its amount) while one-click deals are off; its switch
 * turns one-click deals on or off, as the Account tab's does. Confirm runs [onConfirm] and closes.
 */
class BetConfirmBottomSheetDialogFragment(
    private val uiState: BetConfirmUiState,
    private val oneClickDealsUseCase: OneClickDealsUseCase,
    private val onConfirm: suspend () -> Unit,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bet_confirm_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.bet_confirm_amount).text = uiState.amount
        val oneClick = view.findViewById<SwitchCompat>(R.id.bet_confirm_one_click_switch)
        viewLifecycleOwner.lifecycleScope.launch { oneClick.isChecked = oneClickDealsUseCase.isEnabled().first() }
        oneClick.setOnCheckedChangeListener(CheckedChangeListener(this, uiState))
        view.findViewById<Button>(R.id.bet_confirm_cancel).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.bet_confirm_button).setOnClickListener {
            // The robot's scope outlives the sheet
            requireParentFragment().viewLifecycleOwner.lifecycleScope.launch { onConfirm() }
            dismiss()
        }
    }

    /** The rows the first commit's BetConfirmFlowCollector draws (hidden: nothing runs it). */
    fun buttonRowBinding() = BetConfirmRowsBinding(requireView().findViewById(R.id.bet_confirm_rows))

    /** The switch turns one-click deals on or off. */
    suspend fun onCheckedChange(uiParams: BetConfirmUiState, isChecked: Boolean) {
        oneClickDealsUseCase.execute { isChecked }
    }
}
