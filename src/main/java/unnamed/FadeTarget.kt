package unnamed

import android.view.View

/** A view whose alpha a fade animation sets. */
class FadeTarget(val view: View)
