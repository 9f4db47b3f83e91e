package unnamed

import android.view.ViewPropertyAnimator

/** The animation's duration in milliseconds. */
fun ViewPropertyAnimator.withDuration(durationMillis: Long): ViewPropertyAnimator = setDuration(durationMillis)
