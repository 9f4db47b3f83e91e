package unnamed

import android.util.Property
import android.view.View

/**
 * Property that controls the height of the view. By default, implementations of Property on arbitrary objects
 * will not cause invalidate() or requestLayout() to be called on any view objects, so the
 * view hierarchy will continue to display the old state of the object. This class is a special
 * case because we know that setting such a property change will indeed require a layout pass
 * on the view object (by setting the layout parameters directly).
 */
class HeightProperty : Property<View, Int>(Int::class.javaPrimitiveType!!, "height") {
  /**
   * Zero hides the view with GONE instead of requesting layout; other values keep the current
   * visibility.
   */
  override fun set(view: View, value: Int) {
    if (value == 0) {
      view.layoutParams.height = value
      view.visibility = View.GONE
    } else {
      view.layoutParams.height = value
      view.requestLayout()
    }
  }

  /**
   * Reads the laid-out height, which can differ from layoutParams.height until layout runs.
   */
  override fun get(view: View): Int {
    return view.height
  }
}
