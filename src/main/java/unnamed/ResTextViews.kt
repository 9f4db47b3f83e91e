package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The Robot screen's default text appearance. */
fun Resources.style(): Int = android.R.style.TextAppearance_Material_Body1

/** The text view [viewId] of this container (none for null), shown or hidden by [visible], in [style]. */
fun ViewGroup.getResTextView(visible: Boolean, viewId: Int?, style: Int): TextView? =
    viewId?.let { findViewById<TextView>(it) }?.apply {
        visibility = if (visible) View.VISIBLE else View.GONE
        setTextAppearance(style)
    }
