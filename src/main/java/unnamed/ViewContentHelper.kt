package unnamed

import android.view.View
import androidx.core.view.ViewCompat

object ViewContentHelper {
    /** Hands [payload] to the view's receivers; gives back what none took, or null. */
    fun performReceiveContent(view: View, payload: ContentPayload): ContentPayload? =
        ViewCompat.performReceiveContent(view, payload.info)?.let { ContentPayload(it) }
}
