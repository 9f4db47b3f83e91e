package unnamed

import android.view.View

/** Child lookups for the Java bindings. */
object ViewFinder {
    /** The view with [id] in [rootView]'s tree, null when there is none. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = rootView.findViewById(id)
}
