/*
 * Sets a view's height when an animation ends: the stored height if one was given, otherwise
 * WRAP_CONTENT. Cancel, start and repeat do nothing.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ViewHeightRestoreListener(view: ViewGroup, height: Int?) : Animator.AnimatorListener {
    @JvmField
    val view: View = view
    @JvmField
    val height: Int? = height

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        view.layoutParams.height = height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // A new layout pass is requested because changing layoutParams alone does not re-measure
        // the view.
        view.requestLayout()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
