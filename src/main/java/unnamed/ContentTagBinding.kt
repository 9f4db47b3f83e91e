package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** One tag of the indicator details (layout indicator_details_item_tag). */
class ContentTagBinding(private val rootView: ConstraintLayout, val contentText: TextView) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
