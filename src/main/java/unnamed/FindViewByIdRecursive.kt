package unnamed

import android.view.View

/** The view with the id in this view's tree, null if there is none. */
@Suppress("UNCHECKED_CAST")
fun <T : View?> View.findViewByIdRecursive(id: Int): T? = findViewById<View>(id) as T?
