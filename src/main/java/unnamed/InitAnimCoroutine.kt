/*
 * Loads an inner icon and an outer background into the binding's two images, then plays their
 * animations one after the other. repeatOnLifecycle restarts this block each time the owner
 * reaches CREATED and cancels it when the owner drops below CREATED. invoke therefore stays
 * suspended until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R

class InitAnimCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: SelectHaveAccountBinding
)
{
    suspend operator fun invoke()
    {
        val lifecycleState = Lifecycle.State.CREATED

        lifecycleOwner.repeatOnLifecycle(lifecycleState)
        {
            val imageView = binding.selectHaveAccountInnerImage

            ImageLoader.load(imageView, R.drawable.anim_icon, LoadStatus.IMMEDIATE)

            val outerImage = binding.selectHaveAccountOuterImage

            ImageLoader.load(outerImage, R.drawable.anim_background_graph, LoadStatus.IMMEDIATE)

            // Each call suspends until its image's animation step is done
            ImageAnimations.playAnimation(imageView)
            // Runs only after the inner image's animation call returns.
            ImageAnimations.playAnimation(outerImage)
        }
    }
}
