package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewBindingUtils {
    /** The descendant of [view] with [id], or null. */
    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
