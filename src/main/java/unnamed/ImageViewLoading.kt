package unnamed

import android.widget.ImageView

object ImageViewLoading {
    /** Shows the image at [url] in [view], through the app's image loader. */
    fun loadCachedImage(view: ImageView, url: String) {
        ImageLoader.loadUrl(view, url)
    }
}
