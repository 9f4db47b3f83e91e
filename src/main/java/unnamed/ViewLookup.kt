package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view among a layout's children by id (the bindings' lookup). */
object ViewLookup {
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
