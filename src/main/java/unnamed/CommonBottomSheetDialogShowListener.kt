package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sets up a bottom sheet once it shows; the sheet is the parent of its content [view]. Kind 1
 * (the only one callers use) opens it whole, skipping the collapsed state.
 */
class CommonBottomSheetDialogShowListener(
    private val view: View,
    private val kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val sheet = view.parent as? View ?: return
        if (kind == 1) {
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
