/*
 * Inflates the header of three steps and binds its parts. Each step circle is a nested
 * ActivationTopStepCircleBinding bound from the view with its id, and the three progress lines are
 * ImageViews found under root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout activation_top_steps_part: three step circles and the lines between them. */
class ActivationTopStepsPartBinding(
    private val rootView: View,
    val activationTopStepsFirstCircle: ActivationTopStepCircleBinding,
    val activationTopStepsSecondCircle: ActivationTopStepCircleBinding,
    val activationTopStepsThirdCircle: ActivationTopStepCircleBinding,
    val activationTopStepsFirstToSecondProgress: ImageView,
    val activationTopStepsSecondToThirdProgress: ImageView,
    val activationTopStepsFirstToThirdProgress: ImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivationTopStepsPartBinding {
            // Passing false still applies parent's layout params. It also returns the layout's own
            // root instead of parent, so root is the inflated view.
            val root = inflater.inflate(R.layout.activation_top_steps_part, parent, false)
            // The view is attached by hand only when asked. With a null parent it stays detached.
            if (attachToParent) parent?.addView(root)
            fun circle(id: Int) = ActivationTopStepCircleBinding.bind(root.findViewById(id))
            return ActivationTopStepsPartBinding(
                root, circle(R.id.activation_top_steps_first_circle), circle(R.id.activation_top_steps_second_circle),
                circle(R.id.activation_top_steps_third_circle), root.findViewById(R.id.activation_top_steps_first_to_second_progress),
                root.findViewById(R.id.activation_top_steps_second_to_third_progress),
                root.findViewById(R.id.activation_top_steps_first_to_third_progress),
            )
        }
    }
}
