/*
 * Wraps an androidx ContentInfoCompat. Callers fill a Builder, and CompatBuilder forwards each
 * setter to a ContentInfoCompat.Builder created from the clip and source. Its build call wraps the
 * finished info.
 */
package unnamed

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Content handed to a view, over androidx's [ContentInfoCompat]. */
class ContentPayload(val info: ContentInfoCompat) {

    interface Builder {
        fun setLinkUri(uri: Uri?)

        fun setExtras(extras: Bundle?)

        fun build(): ContentPayload
    }

    /**
     * It is open so that Api31Builder inherits all of its forwarding unchanged.
     */
    open class CompatBuilder(clip: ClipData, source: Int) : Builder {
        private val builder = ContentInfoCompat.Builder(clip, source)

        override fun setLinkUri(uri: Uri?) {
            builder.setLinkUri(uri)
        }

        override fun setExtras(extras: Bundle?) {
            builder.setExtras(extras)
        }

        override fun build() = ContentPayload(builder.build())
    }

    /** On API 31+ (androidx's builder wraps the platform's ContentInfo there). */
    class Api31Builder(clip: ClipData, source: Int) : CompatBuilder(clip, source)
}
