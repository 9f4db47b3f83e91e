package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/** The views of the limit sheet (layout `profit_limit_dialog`). */
class ProfitLimitBinding(
    val root: ConstraintLayout,
    val profitLimitDialogButton: MaterialButton,
    val profitLimitDialogCup: ImageView,
    val profitLimitDialogDescription: TextView,
    val profitLimitDialogTitle: TextView,
)
