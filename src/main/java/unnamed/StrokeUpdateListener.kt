package unnamed

import android.animation.ValueAnimator
import com.google.android.material.card.MaterialCardView

/** Gives the card's stroke the animated width (in pixels) of each frame. */
class StrokeUpdateListener(private val card: MaterialCardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        card.strokeWidth = (animation.animatedValue as Number).toInt()
    }
}
