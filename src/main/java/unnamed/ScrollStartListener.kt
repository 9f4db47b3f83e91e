package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** While a scroll animates, [animator] starts no other move. */
class ScrollStartListener(private val animator: BaseChartScrollAnimator) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        animator.disabled = true
    }
}
