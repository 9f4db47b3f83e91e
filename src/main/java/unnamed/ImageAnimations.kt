package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The screens' image animations. */
object ImageAnimations {
    /** One step of the image's animation (a full turn); suspends until it is done, cancelling stops it. */
    suspend fun playAnimation(view: View) = suspendCancellableCoroutine { continuation ->
        val animator = view.animate().rotationBy(360f).setDuration(STEP_MILLIS).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        continuation.invokeOnCancellation { animator.cancel() }
        animator.start()
    }

    private const val STEP_MILLIS = 1000L
}
