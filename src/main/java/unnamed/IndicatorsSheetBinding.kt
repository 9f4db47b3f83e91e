package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The views of layout unlock_indicators_bottom_sheet: the sheet offering to unlock the PRO indicators. */
class IndicatorsSheetBinding(
    private val rootView: ConstraintLayout,
    val button: MaterialButton,
    val description: TextView,
    val image: ImageView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
