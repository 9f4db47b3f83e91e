package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** The views of the slides sheet ([BottomSheetFragment]): the pages, their dots and the button. */
class SlidesBottomSheetBinding(
    val root: View,
    val viewPager: ViewPager2,
    val dotsIndicator: DotsIndicator,
    val button: View,
)
