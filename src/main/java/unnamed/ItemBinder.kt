package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Makes a screen's (or an item's) view and lets it go when the view is taken down. */
interface ItemBinder {
    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View?

    fun clear()
}
