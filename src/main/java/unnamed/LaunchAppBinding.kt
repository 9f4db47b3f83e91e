/*
 * Holds a layout's views for view binding: a ConstraintLayout root and one Lottie animation view.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

class LaunchAppBinding(
    private val rootView: ConstraintLayout,
    val progressInnerImage: LottieAnimationView,
) : ViewBinding {
    /**
     * Returns the root typed as a plain View.
     */
    override fun getRoot(): View = rootView
}
