package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** At a scroll's end the chart shows twice the animation's time and [animator] moves again. */
class ScrollEndListener(
    private val animator: BaseChartScrollAnimator,
    private val msNeededByAnimation: Long,
    private val chart: LineChart
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        chart.setVisibleXRange(msNeededByAnimation.toFloat() * 2, msNeededByAnimation.toFloat() * 2)
        animator.disabled = false
    }
}
