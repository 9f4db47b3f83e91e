/*
 * Wraps AppCompat's restricted MenuBuilder and MenuPopupHelper to show text items in a popup over
 * an anchor view. Items.add appends to the shared menu, and the menu callback passes the selected
 * item on to listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper

/** A popup list of [items] anchored to a view; a click on one goes to [listener]. */
@SuppressLint("RestrictedApi")
class AssetSelectionPopup(context: Context, anchor: View) {
    private val menu = MenuBuilder(context)

    val items = Items()

    val popupHelper = MenuPopupHelper(context, menu, anchor)

    var listener: OptionsMenu.OnItemClickListener? = null

    init {
        menu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                listener?.onMenuItemClick(item)
                // The click is reported handled only when a listener took it; with no listener the
                // menu treats the selection as unhandled.
                return listener != null
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
    }

    inner class Items {
        fun add(title: CharSequence?) {
            menu.add(title)
        }
    }
}
