package unnamed

import android.view.View

/**
 * Runs [callback] on click; kind 0 is a plain click, any other kind an edit click.
 */
class ClickListener(
    val callback: () -> Unit,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both branches invoke callback the same way, so kind does not change behavior.
        when (kind) {
            0 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
