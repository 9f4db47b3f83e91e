package unnamed

import android.widget.ImageView

/**
 * Loads the placeholder into the image view, then reports the load failure.
 */
class PlaceholderLoadRunnable(
    val view: ImageView,
    val url: String?,
    val placeholder: Int,
    val onLoadFailed: (error: LoadFailure?) -> Unit,
    val error: LoadFailure?
) : Runnable {

    override fun run() {
        ImageLoader.loadPlaceholder(view, url, placeholder)
        // Runs only after the placeholder call returns; error may be null.
        onLoadFailed(error)
    }
}
