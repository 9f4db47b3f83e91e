package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
        // The durations as the first commit's list shows them; a tap chooses one
        var chosen: BetOutcome? = null
        lateinit var durations: TimeSelectionAdapter
        durations = TimeSelectionAdapter(TimeItemBinder(), TimeItemColors(requireContext())) { outcome ->
            chosen = outcome
            durations.submitList(durations.currentList.map { it.copy(selected = it.duration == outcome.duration) })
        }
        view.findViewById<RecyclerView>(R.id.robot_duration_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = durations
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val stored = if (accountModeSelectionUseCase.AccountMode.first() == AccountMode.REAL) {
                realAmountUseCase.RealAmount.first()
            } else {
                demoAmountUseCase.DemoAmount.first()
            }
            stored?.let { amount.hint = it.toString() }
            durations.submitList(timeSelectionsProvider.loadSelections())
        }
        view.findViewById<Button>(R.id.robot_options_save).setOnClickListener {
            val newAmount = amount.text.toString().toLongOrNull()
            val seconds = chosen?.timestamp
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
