package unnamed

import android.widget.ImageView

/** The app's image loading entry for the screens. */
object ImageLoader {
    /** Shows the drawable resource [res] in [view]. */
    fun load(view: ImageView, res: Int) = view.setImageResource(res)

    /** The same, as the dialogs name it. */
    fun injectMembers(view: ImageView, res: Int) = load(view, res)
}
