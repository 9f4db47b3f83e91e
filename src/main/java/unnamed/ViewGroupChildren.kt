/*
 * Exposes a ViewGroup's children as a Sequence, and each iteration starts a new ViewGroupIterator
 * over parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupChildren(private val parent: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(parent)
    }
}
