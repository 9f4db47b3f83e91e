/*
 * Keeps the row view that the binder creates for a parent. On each call it looks up the title,
 * subtitle, check box and icon inside that view. Every getter and applyStyle needs inflate to have
 * run first, because root is lateinit and reading it earlier throws.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.qexpress.tool.R

/** One bet duration's row (layout robot_time_item), made by [binder]. */
class TimeItemRow(private val binder: ItemBinder) : TimeItemBindingProvider {
    override lateinit var root: View

    override fun inflate(parent: ViewGroup) {
        // The !! fails at once if the binder gives no view, rather than leaving root unset.
        root = binder.createView(LayoutInflater.from(parent.context), parent)!!
    }

    override fun getTitle(): TextView = root.findViewById(R.id.time_item_title)

    /**
     * This one is nullable, so a layout without a subtitle view yields null instead of failing.
     */
    override fun getSubtitle(): TextView? = root.findViewById(R.id.time_item_subtitle)

    override fun getCheckBox(): CheckBox = root.findViewById(R.id.time_item_check)

    override fun getIcon(): ImageView = root.findViewById(R.id.time_item_icon)

    // A disabled (chosen) row's box looks disabled too
    override fun applyStyle() {
        // Reads the row's enabled flag as it stands now, so call this after enabling or disabling
        // the row.
        getCheckBox().isEnabled = root.isEnabled
    }
}
