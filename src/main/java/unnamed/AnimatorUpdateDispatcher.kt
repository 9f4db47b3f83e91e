/*
 * Sends each animation frame to one target chosen by kind: 0 sets a LineChart's progress, 1 sets a
 * FadeTarget view's alpha, and any other value sets an ExpandableTextView's height. Target and
 * animated value must match kind, or a cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import com.jivosite.sdk.ui.views.ExpandableTextView

/**
 * Общий слушатель анимаций: kind выбирает, что обновлять — прогресс графика,
 * прозрачность view или высоту ExpandableTextView.
 */
class AnimatorUpdateDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as LineChart).progress = animation.animatedValue as Float
            1 -> (target as FadeTarget).view.alpha = animation.animatedValue as Float
            else -> {
                val view = target as ExpandableTextView
                val value = animation.animatedValue as Int
                // Reassigning the edited params is what applies the new height.
                val params = view.layoutParams
                params.height = value
                view.layoutParams = params
            }
        }
    }
}
