package unnamed

import android.view.View

/** Coil's request manager of one view, kept in the view's tag and told when the view is attached or detached. */
internal class RequestManager : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}
}
