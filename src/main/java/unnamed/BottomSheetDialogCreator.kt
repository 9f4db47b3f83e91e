package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/** Opens the strategy part's sheets: the help as a dialog, the chooser as a bottom sheet. */
class BottomSheetDialogCreator {
    fun setupDialog(sheet: StrategiesSheet, fragment: RobotStrategiesFragment) {
        when (sheet) {
            StrategiesSheet.INFO -> AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.which_strategy_choose_title)
                .setMessage(fragment.getString(R.string.which_strategy_choose_text, fragment.getString(R.string.app_name)))
                .setPositiveButton(android.R.string.ok, null)
                .show()

            StrategiesSheet.STRATEGIES -> StrategiesBottomSheet(fragment.viewModel!!)
                .show(fragment.childFragmentManager, STRATEGIES_TAG)
        }
    }

    /**
     * Opens the asset chooser sheet over the activity of [context] (the asset part's tap), as the app's
     * asset selection does: the sheet tagged [dialog]'s TAG, or the no-assets dialog while the platform is hidden.
     */
    fun create(context: Context, dialog: AssetSelectionBottomDialog) {
        val activity = context as? FragmentActivity ?: return
        val assetSelection = CoreComponentHolder.component?.assetSelectionCallbacks ?: return
        activity.lifecycleScope.launch { assetSelection.onAssetsClicked() }
    }

    companion object {
        const val STRATEGIES_TAG = "strategies"
    }
}
