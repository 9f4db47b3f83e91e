/*
 * Switches tutorial page views with the state of an image load. Loading shows the placeholder,
 * success replaces it with the image, and failure adds the status icon and a common error message.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.qexpress.tool.R
import unnamed.ImageLoadTarget as Target

/**
 * Each callback reads a different holder, and that holder's value must be a TutorialPageViews for
 * the cast to succeed.
 */
class ImageLoadCallback(
    val loadingHolder: ViewsHolder,
    val placeholderHolder: ViewsHolder,
    val context: Context,
    val imageHolder: ViewsHolder
) :
    Target {
    override fun onSuccess(result: Drawable) {
        (imageHolder.value as TutorialPageViews).placeholderImage?.visibility = View.GONE
        (imageHolder.value as TutorialPageViews).imageView.setImageDrawable(result)
    }

    override fun onLoading(drawable: Drawable?) {
        (loadingHolder.value as TutorialPageViews).placeholderImage?.visibility = View.VISIBLE
        (loadingHolder.value as TutorialPageViews).errorText?.visibility = View.GONE
    }

    /**
     * Once shown, the status icon is never hidden again by this class.
     */
    override fun onError(drawable: Drawable?) {
        (placeholderHolder.value as TutorialPageViews).statusIcon?.visibility = View.VISIBLE
        (placeholderHolder.value as TutorialPageViews).placeholderImage?.visibility = View.VISIBLE
        (placeholderHolder.value as TutorialPageViews).errorText?.text = context.getString(R.string.media_uploading_common_error)
        (placeholderHolder.value as TutorialPageViews).errorText?.visibility = View.VISIBLE
    }
}
