/*
 * Finds the topmost RecyclerView child under each touch and feeds the event to a GestureDetector.
 * When the detector reports a gesture, it looks up the language at that child's adapter position
 * and passes it to the LanguagePicker's onSelected. The listener must be a MultiTaskCallback whose
 * target is a LanguagePicker, or the casts throw.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemTouchListener(context: Context, listener: MultiTaskCallback) :
    RecyclerView.OnItemTouchListener {

    val gestureDetector: GestureDetector
    val listener: ItemClickListener?

    init {
        this.listener = listener
        gestureDetector = GestureDetector(context, ItemGestureListener())
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val mX = e.x
        val y = e.y
        // Topmost child under the touch point, or null if there is none
        var i = view.childCount - 1
        var child: View? = null
        // Scans from the last child down, since later children draw on top. Translation shifts the
        // hit box, so left 0, right 100 and translationX 20 hit x 20..120.
        while (true) {
            if (i >= 0) {
                val view2 = view.getChildAt(i)
                child = view2
                val children = child
                val translationX = children.translationX
                val translationY = children.translationY
                if (mX >= translationX + children.getLeft() && mX <= translationX + children.getRight() && y >= translationY + children.getTop() && y <= translationY + children.getBottom()) {
                    break
                }
                i--
            } else {
                child = null
                break
            }
        }
        // Short-circuiting means the detector only sees events that land on a child.
        if (child != null && listener != null && gestureDetector.onTouchEvent(
                e
            )
        ) {
            listener.let { listener ->
                val picker = (listener as MultiTaskCallback).target as LanguagePicker
                val langAdapter = picker.adapter
                // The adapter position indexes languages directly, so the list must follow adapter
                // order.
                langAdapter.languages[view.getChildViewHolder(child)?.adapterPosition ?: -1]!!.let {
                    picker.onSelected(it)
                }
            }
        }
        // Never intercepting leaves scrolling to the RecyclerView, and onTouchEvent is never
        // called.
        return false
    }

    interface ItemClickListener
}
