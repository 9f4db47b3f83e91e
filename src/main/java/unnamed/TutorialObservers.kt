/*
 * Binds a stream of filter items to the tutorial screen: while the owner is at least at minState,
 * each item sets the image animation, its looping, and the title and subtitle texts.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun initObservers(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<FilterItem>,
    viewsProvider: TutorialViewsProvider
) {
    // Collection is cancelled when the lifecycle drops below minState and restarted from a fresh
    // collect when it returns.
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect {
            // The views are fetched again for every item rather than once.
            val views = viewsProvider.getViews()
            val imageView = views.tutorialImage
            // Each branch sets repeatCount so a previous item's count does not carry over.
            if (it.animated) {
                imageView.setAnimation(it.animationRes)
                // INFINITE loops the animation, while 0 in the other branch plays it once.
                imageView.repeatCount = ValueAnimator.INFINITE
                imageView.playAnimation()
            } else {
                imageView.setAnimation(it.animationRes)
                imageView.repeatCount = 0
                imageView.playAnimation()
            }
            views.tutorialTitle.setText(it.title)
            views.tutorialSubtitle.setText(it.subtitle)
        }
    }
}
