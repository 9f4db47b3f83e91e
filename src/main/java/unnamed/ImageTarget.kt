/*
 * Drives a tutorial page's progress bar, placeholder, error text and image view from image-load
 * callbacks: a started load shows loading, a failure shows an error message, and success shows the
 * image.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.qexpress.tool.R
import unnamed.ImageLoadTarget as Target

/**
 * Each callback uses its own holder, so the loading, error and result states can target different
 * page views.
 */
class ImageTarget(
    val loadingHolder: ViewRef<TutorialPageViews>,
    val errorHolder: ViewRef<TutorialPageViews>,
    val context: Context,
    val imageHolder: ViewRef<TutorialPageViews>
) : Target {
    override fun onResourceReady(result: Drawable) {
        imageHolder.value.progressBar?.visibility = View.GONE
        imageHolder.value.placeholderImage?.visibility = View.GONE
        imageHolder.value.imageView.setImageDrawable(result)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        loadingHolder.value.progressBar?.visibility = View.VISIBLE
        loadingHolder.value.placeholderImage?.visibility = View.VISIBLE
        loadingHolder.value.errorText?.visibility = View.GONE
    }

    /**
     * Unlike success, failure leaves the placeholder visible behind the error text.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorHolder.value.progressBar?.visibility = View.GONE
        errorHolder.value.placeholderImage?.visibility = View.VISIBLE
        errorHolder.value.errorText?.text = context.getString(R.string.media_uploading_common_error)
        errorHolder.value.errorText?.visibility = View.VISIBLE
    }
}
