/*
 * Pairs a menu model with a popup helper that shows it anchored to the given view. The callback
 * set at construction passes a selected item to onMenuItemClickListener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper

/** A popup menu anchored to a view; a click on an item goes to [onMenuItemClickListener]. */
@SuppressLint("RestrictedApi")
class AnchoredPopupMenu(context: Context, anchor: View) {
    val menu = MenuBuilder(context)

    val popupHelper = MenuPopupHelper(context, menu, anchor)

    var onMenuItemClickListener: MenuItem.OnMenuItemClickListener? = null

    init {
        menu.setCallback(object : MenuBuilder.Callback {
            // With no listener set, this returns false and the item is left unhandled.
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean =
                onMenuItemClickListener?.onMenuItemClick(item) ?: false

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
    }
}
