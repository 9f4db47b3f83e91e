/*
 * Wraps the platform's input content info, so callers reach its URIs, description and permission
 * request through one holder.
 */
package unnamed

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/** Content an input method commits, over the platform's [InputContentInfo]. */
class InputContentWrapper(val impl: Impl) {

    class Impl(private val info: InputContentInfo) {
        fun contentUri(): Uri = info.contentUri

        fun description(): ClipDescription = info.description

        fun linkUri(): Uri? = info.linkUri

        fun requestPermission() = info.requestPermission()

        /**
         * Returned as Any, so callers cast to reach the platform type.
         */
        fun inputContentInfo(): Any = info
    }
}
