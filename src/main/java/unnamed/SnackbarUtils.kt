/*
 * Builds a Snackbar on the given view and puts the icon at the start of its text. It attaches the
 * action and the anchor only when they are supplied, then shows the Snackbar and returns it.
 */
package unnamed

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** The app's snackbars: a text with an icon before it, an optional action, above [anchorView] when given. */
object SnackbarUtils {
    fun show(
        view: View,
        text: String,
        @DrawableRes icon: Int,
        actionText: String?,
        action: View.OnClickListener?,
        anchorView: View?,
        duration: Int,
    ): Snackbar {
        val snackbar = Snackbar.make(view, text, duration)
        // The ?.apply skips the icon entirely when the text view is not found.
        snackbar.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.context, icon), null, null, null)
            // Converts 8 dp to pixels: at density 2.0 this gives 16 px.
            compoundDrawablePadding = (8 * view.resources.displayMetrics.density).toInt()
        }
        // Needs both the text and the listener; if either is null, no action button appears.
        if (actionText != null && action != null) snackbar.setAction(actionText, action)
        if (anchorView != null) snackbar.anchorView = anchorView
        snackbar.show()
        return snackbar
    }
}
