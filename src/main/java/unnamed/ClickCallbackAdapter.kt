package unnamed

import android.view.View

/**
 * Adapter of no-arg callback to single-arg callback taking a View
 */
class ClickCallbackAdapter(val callback: () -> Unit) : (View) -> Unit {
    /**
     * The clicked view is ignored; every view runs the same callback.
     */
    override fun invoke(view: View) {
        callback.invoke()
    }
}
