package unnamed

import android.graphics.drawable.Drawable

/**
 * Where an image load reports: started, failed, or ready with its drawable. Each target overrides the
 * calls its loader makes. The image targets name it Target (an import alias: a Target in package
 * unnamed would hide Kotlin's annotation Target from the package's annotation classes).
 */
interface ImageLoadTarget {
    fun onLoadStarted(placeholder: Drawable?) {}

    fun onLoadFailed(errorDrawable: Drawable?) {}

    fun onResourceReady(result: Drawable) {}

    fun onLoading(drawable: Drawable?) {}

    fun onError(drawable: Drawable?) {}

    fun onSuccess(result: Drawable) {}
}
