/*
 * Sends each checked change, along with the fixed UI state, to the fragment's suspending
 * onCheckedChange.
 */
package unnamed

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CheckedChangeListener(
    val fragment: BetConfirmBottomSheetDialogFragment,
    val uiParams: BetConfirmUiState
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Runs in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.onCheckedChange(uiParams, isChecked)
        }
    }
}
