/*
 * Inflates the launch screen and checks that its two required children exist. It then keeps the
 * root and the Lottie view in a LaunchAppBinding from onCreateView until onDestroyView clears it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.qexpress.tool.R

class LaunchAppFragment : ViewBindingOwner<LaunchAppBinding> {
    override var binding: LaunchAppBinding? = null
        override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.fragment_launch_app, container, false)
        // Id of the first required child view that is not found
        var missingId = R.id.progress_inner_image
        val progressImage = ViewBindingUtils.findChildViewById(view, R.id.progress_inner_image) as LottieAnimationView?
        if (progressImage != null) {
            // Set before each lookup, so the exception below names the first view that was not
            // found.
            missingId = R.id.title_launch_App
            // The title is only checked for presence; the binding stores just the root and the
            // animation view.
            if (ViewBindingUtils.findChildViewById(view, R.id.title_launch_App) as TextView? != null) {
                // The cast requires the layout's root to be a ConstraintLayout, or it throws
                // ClassCastException.
                val root = view as ConstraintLayout
                this.binding = LaunchAppBinding(root, progressImage)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

        override fun onDestroyView() {
        binding = null
    }

        /**
         * Throws NullPointerException if read before onCreateView succeeds or after onDestroyView.
         */
        override val progressInnerImage: LottieAnimationView
        get() = binding!!.progressInnerImage
}
