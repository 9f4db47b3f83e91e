package unnamed

import android.view.View

/** A binding's root view. */
interface BindingRoot {
    val root: View
}
