package unnamed

import android.view.View

object ViewInjector {
    /** What [view] holds for its screen: the object kept in its tag (a binding or a holder), if any. */
    fun inject(view: View): Any? = view.tag
}
