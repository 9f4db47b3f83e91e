package unnamed

import android.view.View

/** View lookups for the Java bindings. */
object MiscUtils {
    /** The view with [id] in [view]'s tree (the view itself included), null when there is none. */
    @JvmStatic
    fun findViewByIdRecursive(view: View, id: Int): View? = view.findViewByIdRecursive(id)
}
