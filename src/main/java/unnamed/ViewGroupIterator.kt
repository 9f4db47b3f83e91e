package unnamed

import android.view.View
import android.view.ViewGroup

/** Walks the children of [parent] in order, reading the child count at each step. */
class ViewGroupIterator(private val parent: ViewGroup) : Iterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < parent.childCount

    override fun next(): View = parent.getChildAt(index++) ?: throw IndexOutOfBoundsException()
}
