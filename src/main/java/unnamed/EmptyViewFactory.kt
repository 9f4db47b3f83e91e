/*
 * Supplies an item binder that never creates a view and has nothing to clear.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class EmptyViewFactory : ItemBinder {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        return null
    }

    override fun clear() {}
}
