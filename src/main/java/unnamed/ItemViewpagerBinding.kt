package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of layout item_viewpager, one slide of a bottom sheet's pager, as SlidePagerAdapter looks them up. */
class ItemViewpagerBinding(
    private val rootView: ConstraintLayout,
    val counter: TextView,
    val description: TextView,
    val image: ImageView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
