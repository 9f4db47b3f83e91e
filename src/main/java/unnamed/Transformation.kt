package unnamed

import android.graphics.drawable.Drawable

/** Where an image load ends: its placeholder at the start, then the image or the error drawable. */
interface Transformation {
    fun onStart(placeholder: Drawable?)

    fun onSuccess(result: Drawable)

    fun onError(error: Drawable?)
}
