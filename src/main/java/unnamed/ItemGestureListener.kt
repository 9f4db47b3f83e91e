package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/** Tells a tap ([RecyclerItemTouchListener]): a single tap's end is handled, any other gesture is not. */
class ItemGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
