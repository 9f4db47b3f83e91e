package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads drawables as AppCompat does (vectors included on every version). */
class DrawableLoader private constructor() {

    fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    companion object {
        private val instance = DrawableLoader()

        @JvmStatic
        fun getInstance(): DrawableLoader = instance
    }
}
