package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch

/** The views of layout asset_selection_bottom_sheet_dialog_fragment that the sheet keeps. */
class AssetSelectionBottomSheetDialogFragmentBinding(
    val root: FrameLayout,
    val assetsSelectionCloseButton: ImageView,
    val bigTime: TextView,
    val itemDescription: TextView,
    val itemSwitch: MaterialSwitch,
    val itemSwitchCard: MotionLayout,
    val itemTitle: TextView,
    val littleTime: TextView,
    val recycler: RecyclerView,
)
