/*
 * Provides view and image helpers for an image loader. They attach one request manager to each
 * View through a tag, get a MIME type from a URL's file extension, and map an ImageView scale type
 * to Scale.
 */
package unnamed

import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import com.qexpress.tool.R

/**
 * This is double-checked: the unlocked tag read is retried under the view's lock, so concurrent
 * callers create and register only one RequestManager per view.
 */
internal fun View.requestManager() =
    getTag(R.id.coil_request_manager) as? RequestManager
        ?: synchronized(this) {
            (getTag(R.id.coil_request_manager) as? RequestManager)
                ?: RequestManager().also { requestManager ->
                    addOnAttachStateChangeListener(requestManager)

                    setTag(R.id.coil_request_manager, requestManager)
                }
        }

internal fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? = when {
    // The fragment, query and path are removed before the extension is read, so
    // "img/cat.png?w=2#f" gives "png". A name with no dot passes an empty extension.
    url.isNullOrBlank() -> null
    else -> getMimeTypeFromExtension(url.substringBeforeLast('#').substringBeforeLast('?').substringAfterLast('/').substringAfterLast('.', ""))
}

internal fun ImageMetadata.metadata() {
    (target as? ImageViewTarget)?.view?.requestManager()
}

// Define a default ImageLoader.
internal val defaultImageLoader = ImageLoader.ImageLoaderBuilder().build()

/**
 * The four centring or fitting scale types map to FIT, and every other type, such as CENTER_CROP,
 * maps to FILL.
 */
internal val ImageView.scale: Scale
    get() = when (scaleType) {
        ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
        ImageView.ScaleType.FIT_CENTER -> Scale.FIT
        ImageView.ScaleType.FIT_START -> Scale.FIT
        ImageView.ScaleType.FIT_END -> Scale.FIT
        else -> Scale.FILL
    }
