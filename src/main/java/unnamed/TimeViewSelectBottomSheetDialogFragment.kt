/*
 * Shows bet durations in a bottom sheet whose whole view is a plain vertical RecyclerView. Once
 * the view exists, it takes the core component and sets up an adapter of duration rows. It then
 * fills that adapter with the selections the trader's provider loads. A pick saves the chosen
 * timestamp into the bet duration preference and dismisses the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/** The deals' durations to choose from (the options part's time field): a tap keeps one and closes. */
class TimeViewSelectBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a core component the method returns early and sets no adapter, so the sheet
        // shows an empty list.
        val core = CoreComponentHolder.component ?: return
        val preference = BetDurationPreference(core.preferences)
        // The save runs in the activity's lifecycle scope, not the view's, so the dismiss() right
        // after it does not cancel the save.
        val durations = TimeSelectionAdapter(TimeItemBinder(), TimeItemColors(requireContext())) { outcome ->
            requireActivity().lifecycleScope.launch { preference.savePersistent { outcome.timestamp } }
            dismiss()
        }
        (view as RecyclerView).adapter = durations
        // Loading runs in the view's scope, so it is cancelled if the sheet closes before the
        // selections arrive.
        viewLifecycleOwner.lifecycleScope.launch { durations.submitList(core.trader.timeSelectionsProvider.loadSelections()) }
    }

    /**
     * Shows the sheet through the activity's support fragment manager under the given tag.
     */
    fun showTo(activity: FragmentActivity, tag: String) = show(activity.supportFragmentManager, tag)

    companion object {
        fun newInstance() = TimeViewSelectBottomSheetDialogFragment()
    }
}
