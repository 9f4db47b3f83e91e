/*
 * Wraps an already inflated step circle. bind finds its title, number, inner circle and middle
 * circle by id, and getRoot returns the view it was given.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout activation_top_step_circle: a step's circle, number and title. */
class ActivationTopStepCircleBinding(
    private val rootView: View,
    val titleView: TextView,
    val activationTopStepsStepNumber: TextView,
    val activationTopStepsInnerCircle: ImageView,
    val activationTopStepsMiddleCircle: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * bind does not inflate. Each id must exist under view, because a null lookup fails the
         * constructor's non-null parameter at once.
         */
        fun bind(view: View) = ActivationTopStepCircleBinding(
            view, view.findViewById(R.id.activation_top_steps_title), view.findViewById(R.id.activation_top_steps_step_number),
            view.findViewById(R.id.activation_top_steps_inner_circle), view.findViewById(R.id.activation_top_steps_middle_circle),
        )
    }
}
