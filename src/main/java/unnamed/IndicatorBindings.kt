package unnamed

import android.widget.ImageView

object IndicatorBindings {
    /** An indicator's icon from [url]. */
    fun loadIcon(view: ImageView, url: String) = ImageLoader.loadUrl(view, url)
}
