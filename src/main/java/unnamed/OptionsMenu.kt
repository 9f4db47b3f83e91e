package unnamed

import android.view.MenuItem

/** A menu of options; its listener is told the item clicked. */
interface OptionsMenu {
    interface OnItemClickListener {
        fun onMenuItemClick(item: MenuItem)
    }
}
