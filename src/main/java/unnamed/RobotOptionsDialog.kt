package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The robot's options: the first deal's amount of the chosen account mode (the stored one as the
 * hint) and the deals' duration; save stores what was chosen and closes.
 */
class RobotOptionsDialog(
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val demoAmountUseCase: DemoAmountUseCase,
    private val realAmountUseCase: RealAmountUseCase,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    private val betDurationPreference: BetDurationPreference,
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.robot_options_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val amount = view.findViewById<EditText>(R.id.robot_amount_input)
        val durations = view.findViewById<RadioGroup>(R.id.robot_duration_group)
        viewLifecycleOwner.lifecycleScope.launch {
            val stored = if (accountModeSelectionUseCase.AccountMode.first() == AccountMode.REAL) {
                realAmountUseCase.RealAmount.first()
            } else {
                demoAmountUseCase.DemoAmount.first()
            }
            stored?.let { amount.hint = it.toString() }
            timeSelectionsProvider.loadSelections().forEach { outcome ->
                val button = RadioButton(requireContext())
                button.id = View.generateViewId()
                button.tag = outcome.timestamp
                button.text = getString(R.string.robot_duration_minutes, outcome.duration.inWholeMinutes)
                durations.addView(button)
                if (outcome.selected) durations.check(button.id)
            }
        }
        view.findViewById<Button>(R.id.robot_options_save).setOnClickListener {
            val newAmount = amount.text.toString().toLongOrNull()
            val seconds = durations.findViewById<RadioButton>(durations.checkedRadioButtonId)?.tag as Long?
            // The options outlive the sheet
            requireParentFragment().lifecycleScope.launch {
                if (newAmount != null) {
                    if (accountModeSelectionUseCase.AccountMode.first() == AccountMode.REAL) {
                        realAmountUseCase.savePersistent { newAmount }
                    } else {
                        demoAmountUseCase.savePersistent { newAmount }
                    }
                }
                if (seconds != null) betDurationPreference.savePersistent { seconds }
            }
            dismiss()
        }
    }
}
